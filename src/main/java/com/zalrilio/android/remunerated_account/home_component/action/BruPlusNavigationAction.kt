/*
 * Turns a home-screen navigation request into an intent result: execute ignores its data argument
 * and wraps the summary intent that the provider builds for the given context.
 */
package com.zalrilio.android.remunerated_account.home_component.action

import android.content.Context
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import com.zalrilio.android.remunerated_account.summary.provider.BruPlusIntentProviderImpl

class BruPlusNavigationAction(private val bruPlusIntentProvider: BruPlusIntentProviderImpl) :
    HomeNavigationAction<Unit> {
    override suspend fun execute(context: Context, data: Unit?): HomeNavigationResult {
        return HomeNavigationResult.IntentResult(bruPlusIntentProvider.getSummaryIntent(context))
    }
}
