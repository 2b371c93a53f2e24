/*
 * A singleton (Context) -> Intent function that returns the launch intent for UserDetailActivity,
 * so it fits wherever such a function is expected.
 */
package com.zalrilio.android.my_account.ui.model

import android.content.Context
import android.content.Intent
import com.zalrilio.android.my_account.ui.activities.UserDetailActivity

internal object SettingTypeUserDetailIntent : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return UserDetailActivity.createIntent(context)
    }
}
