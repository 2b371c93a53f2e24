/*
 * Runs a keyword search over stores, contacts and transactions and merges the three results into
 * one titled model. The store search starts at once in the caller's scope while the ARS account id
 * is read and contacts are searched one after the other. The transaction fetch then starts in
 * parallel, and both deferred results are awaited together. Every failed step, and a contact
 * result with no persons, ends in the same generic error.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.search.R
import com.zalrilio.android.search.data.repository.SearchRepository
import com.zalrilio.android.search.data.service.decoder.ContactsSearch
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchContactModel
import com.zalrilio.android.search.domain.model.SearchStoreModel
import com.zalrilio.android.search.domain.model.SearchTransactionModel
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetSearchTransactionUseCase(
    private val storeRepository: SearchRepository,
    private val getUserAccountIdUseCase: GetUserAccountIdUseCase,
    private val getStringUtil: GetStringUtil,
    private val transactionsApi: TransactionsApi,
    private val transactionListMapper: TransactionListMapper
) {
    /**
     * The async children run in the caller's coroutineScope, so cancelling that scope also cancels
     * the store and transaction requests started here.
     */
    suspend fun search(coroutineScope: CoroutineScope, keyword: String): Result<SearchAllResultModel> {
        val searchStoresDeferred =
            coroutineScope.async { storeRepository.searchStores(keyword) }
        // Contact search needs an account id, and only the ARS account is looked up, so a failure
        // here stops the whole search.
        val accountIdResult = getUserAccountIdUseCase.getUserAccountId(Currency.ARS)

        if (accountIdResult is Result.Success<*>) {
            val accountId: String = accountIdResult.data as String
            val searchContactsResult = storeRepository.searchContacts(accountId, keyword)

            if (searchContactsResult is Result.Success<*>) {

                val searchContacts = searchContactsResult.data as ContactsSearch
                // The keyword is sent as the criteria, and this same parameters object is stored
                // in SearchTransactionModel, so the transaction section keeps the exact query that
                // produced it.
                val detailedSearchParams = TransactionsParameters(criteria = keyword)
                val searchTransactionResultDeferred =
                    coroutineScope.async { transactionsApi.fetchTransactions(detailedSearchParams) }
                // The store search may already have finished while the contact search ran;
                // awaiting here also gives the transaction fetch started just above time to run
                // alongside it.
                val searchStoresResult = searchStoresDeferred.await()
                val searchTransactionsResult = searchTransactionResultDeferred.await()


                if (searchStoresResult is Result.Success<*> && searchTransactionsResult is Result.Success<*>) {

                    val searchStoresDataSuccess = searchStoresResult.data as List<Store>
                    val searchTransactionsDataSuccess =
                        searchTransactionsResult.data as TransactionsPage
                    // A successful contact search with null persons still turns the whole result
                    // into the generic error, even when stores and transactions succeeded.
                    val persons = searchContacts.persons ?: return createGenericError()

                    return Result.Success(
                        SearchAllResultModel(
                            SearchStoreModel(
                                searchStoresDataSuccess,
                                getStringUtil.getFormattedString(R.string.search_stores_title)
                            ),
                            SearchContactModel(
                                persons,
                                getStringUtil.getFormattedString(R.string.search_contacts_title)
                            ),
                            SearchTransactionModel(
                                transactionListMapper.mapTransactions(searchTransactionsDataSuccess.results, this::decorate),
                                getStringUtil.getFormattedString(R.string.search_transactions_title),
                                detailedSearchParams
                            )
                        )
                    )
                }
                // Reached when either the store search or the transaction fetch did not return
                // Success.
                return createGenericError()
            }
            // Reached when the contact search did not return Success; the store request started
            // earlier is not awaited on this path.
            return createGenericError()
        }
        // Reached when the account id could not be obtained.
        return createGenericError()
    }

    // Applied to each mapped transaction; currently returns it unchanged.
    private fun decorate(transactionList: TransactionModel): TransactionModel {
        return transactionList
    }

    /**
     * Every failure path returns this one error, with the InvalidGeneric code and a localized
     * message, so the caller cannot tell which step failed.
     */
    private fun createGenericError(): Result.Error = Result.Error(
        errors = listOf(
            ServerError(
                code = ServerErrorCode.InvalidGeneric.value,
                message = getStringUtil.getFormattedString(CoreR.string.generic_error_message),
            )
        ),
    )
}
