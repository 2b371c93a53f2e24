/*
 * Supplies the investment entry intent for this module, which is always the dollar home screen
 * built by its own factory.
 */
package com.zalrilio.android.exchange.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity

class DollarHomeActivityIntentProvider : InvestmentIntentProvider {
    override fun createInvestmentIntent(context: Context): Intent {
        return DollarHomeActivity.newIntent(context)
    }
}
