/*
 * Supplies the investment entry point for the core intent provider interface by building the
 * intent of the documentation chooser screen from the given context.
 */
package com.zalrilio.android.documentation.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity

class DocumentationChooserIntentProvider : InvestmentIntentProvider {
    override fun createInvestmentIntent(context: Context): Intent {
        return DocumentationChooserActivity.createIntent(context)
    }
}
