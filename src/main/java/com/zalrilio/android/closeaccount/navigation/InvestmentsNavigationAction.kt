/*
 * Turns the investment-home intent from the injected provider into a navigation result. execute
 * always wraps it in Result.Success, so this action never reports a failure itself; an exception
 * from the provider reaches the caller unhandled.
 */
package com.zalrilio.android.closeaccount.navigation

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.InvestmentIntentProvider

class InvestmentsNavigationAction(
    private val investmentHomeIntentProvider: InvestmentIntentProvider
) : NavigationAction {
    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        val intent = investmentHomeIntentProvider.createInvestmentIntent(context)
        return Result.Success(NavigationStartActivityData(intent))
    }
}
