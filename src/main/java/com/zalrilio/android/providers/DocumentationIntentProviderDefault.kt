/*
 * Creates the intent that opens the documentation home screen, passing the caller's isFromRMI flag
 * to DocumentationHomeActivity unchanged.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.DocumentationIntentProvider
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity

class DocumentationIntentProviderDefault : DocumentationIntentProvider {
    override fun createDocumentationIntent(context: Context, isFromRMI: Boolean): Intent {
        return DocumentationHomeActivity.createIntent(
            context = context,
            isFromRMI = isFromRMI
        )
    }
}
