/*
 * A singleton (Context) -> Intent function: calling it returns the intent that opens
 * DocumentationHomeActivity for the given context.
 */
package com.zalrilio.android.my_account.ui.model

import android.content.Context
import android.content.Intent
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity

internal object SettingTypeDocumentationIntent : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return DocumentationHomeActivity.createIntent(context = context)
    }
}
