/*
 * A singleton (Context) -> Intent function that returns the launch intent for AppTyCActivity, so
 * it fits wherever such a function is expected.
 */
package com.zalrilio.android.my_account.ui.model

import android.content.Context
import android.content.Intent
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.AppTyCActivity

internal object SettingTypeTycIntent : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return AppTyCActivity.createIntent(context)
    }
}
