/*
 * Opens the account balances bottom sheet. The optional Long from the caller is passed to the
 * sheet provider, and the sheet is returned as a dialog fragment result for the home screen to
 * show.
 */
package com.zalrilio.android.home_component.components.balance.action

import android.content.Context
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.home.AccountBalancesBottomSheetProvider
import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult
import kotlinx.coroutines.withContext

class ShowBalanceTipAction(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val accountBalancesBottomSheetProvider: AccountBalancesBottomSheetProvider,
) : HomeNavigationAction<Long> {
    override suspend fun execute(context: Context, data: Long?): HomeNavigationResult {
        // The sheet is built and wrapped on the main dispatcher, so execute can be called from any
        // coroutine context.
        return withContext(dispatcherProvider.main) {
            val bottomSheet = accountBalancesBottomSheetProvider.createAccountBalancesSheet(
                data ?: 0L,
            )
            HomeNavigationResult.DialogFragmentResult(bottomSheet)
        }
    }
}
