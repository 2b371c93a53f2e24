/*
 * Builds the action that opens a transfer screen for the counterparty of a transaction. It looks
 * up the contact by CUIT/CUIL in the given currency. On success, the action opens amount entry for
 * that contact with the matching account preselected. On failure, company logins get an action
 * that opens the general transfer screen, and other users get the lookup error back.
 */
package com.zalrilio.android.transfers.confirm.domain.usecase

import com.zalrilio.android.contacts.domain.GetContactsUseCase
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity

class FetchContactTransactionActionUseCase(
    private val getContactsUseCase: GetContactsUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) {

    suspend fun fetchTransactionAction(
        cuitCuil: String,
        currentCbuOrAlias: String,
        currency: CoreCurrency
    ): Result<TransactionCommandActionModel> {
        return when (val result = getContactsUseCase.getContactByCuit(cuitCuil, currency)) {
            is Result.Success -> createSuccessResult(result.data, currentCbuOrAlias, currency)
            is Result.Error -> if (isLoginCompanyUseCase()) {
                Result.Success(
                    TransactionCommandActionModel({ context ->
                        TransferActivity.createIntent(
                            context, Currency.valueOf(currency.code)
                        )
                    })
                )
            } else {
                result
            }
        }
    }

    private fun createSuccessResult(
        contact: Contact,
        cbuOrAlias: String,
        currency: CoreCurrency
    ): Result<TransactionCommandActionModel> {
        // A null account list gives 0, and indexOfFirst gives -1 when no account matches. For
        // example, with accounts [A, B] and cbuOrAlias equal to B's, the index is 1; with no match
        // it is -1, which the intent below turns into 0.
        val defaultAccountIndex = contact.getAccounts()?.indexOfFirst { it.getCbuOrAlias() == cbuOrAlias } ?: 0

        val action = TransactionCommandActionModel({ context ->
            EnterAmountActivity.createIntent(
                context = context,
                contact = contact,
                accountIndex = if (defaultAccountIndex < 0) 0 else defaultAccountIndex,
                currency = TransferCurrency.valueOf(currency.code)
            )
        })
        return Result.Success(action)
    }
}
