/*
 * Says whether there are several accounts to choose from, allowing a choice only when the account
 * fetch succeeds with more than one account.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.context.account.usecases.GetAccountsUseCase
import com.zalrilio.android.core.data.Result

class CanSelectInternationalAccountUseCase(private val getAccountsUseCase: GetAccountsUseCase) {
    suspend fun canSelectInternationalAccount(): Boolean {
        return when (val accounts = getAccountsUseCase.getAccounts()) {
            is Result.Error -> {
                // A failed fetch is not reported here; it just turns off selection.
                false
            }
            is Result.Success -> accounts.data.size > 1
        }
    }
}
