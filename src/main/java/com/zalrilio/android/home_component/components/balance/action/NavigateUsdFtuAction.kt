/*
 * Wraps the intent from the investment intent provider in an intent result, so the home screen can
 * open the USD first-time flow.
 */
package com.zalrilio.android.home_component.components.balance.action

import android.content.Context
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class NavigateUsdFtuAction(
    private val investmentIntentProvider: InvestmentIntentProvider,
) : HomeNavigationAction<Void> {
    /**
     * The data argument is always ignored, and callers can pass null.
     */
    override suspend fun execute(context: Context, data: Void?): HomeNavigationResult {
        return HomeNavigationResult.IntentResult(
            intent = investmentIntentProvider.createInvestmentIntent(context),
        )
    }
}
