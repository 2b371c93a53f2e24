/*
 * Opens the account manager bottom sheet. execute ignores its context and data and returns a
 * dialog fragment result that wraps a new sheet instance.
 */
package manager.home_component.action

import android.content.Context

import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.home_component.navigation.HomeNavigationResult

import manager.ui.AccountManagerBottomSheet

class AccountManagerAction : HomeNavigationAction<Void> {
    override suspend fun execute(context: Context, data: Void?): HomeNavigationResult {
        return HomeNavigationResult.DialogFragmentResult(
            AccountManagerBottomSheet.newInstance()
        )
    }
}
