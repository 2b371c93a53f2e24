/*
 * Navigation action that takes no payload and answers with an intent result, built from the given
 * context by the injected search-all-transactions provider.
 */
package com.zalrilio.android.home_component.navigation.action

import android.content.Context
import com.zalrilio.android.core.search.SearchAllTransactionsProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

class MovementsNavigationAction(
    private val searchAllTransactionsProvider: SearchAllTransactionsProvider,
) : HomeNavigationAction<Unit> {
    override suspend fun execute(
        context: Context,
        data: Unit?,
    ): HomeNavigationResult {
        // The Unit data is ignored, so the intent depends only on the context passed in.
        return HomeNavigationResult.IntentResult(searchAllTransactionsProvider.createSearchAllTransactionsIntent(context))
    }
}
