/*
 * Wraps DepositWithdrawApi in one suspend method per call. Each method forwards its argument
 * unchanged and returns the API's result as is, so result types, errors and threading all come
 * from DepositWithdrawApi.
 */
package com.zalrilio.android.depositwithdraw.repository

import com.zalrilio.android.depositwithdraw.data.api.DepositWithdrawApi
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.data.api.queries.DeleteCardlessTransactionObject
import com.zalrilio.android.depositwithdraw.domain.models.AtmFilterObject

class DepositWithdrawRepository(private val depositWithdrawApi: DepositWithdrawApi) {

    /**
     * The settings read is served by getCardlessTransactions.
     */
    suspend fun fetchSettings() = depositWithdrawApi.getCardlessTransactions()

    suspend fun fetchAtmsByFilter(filterObject: AtmFilterObject) =
        depositWithdrawApi.getAtmList(filterObject)

    /**
     * Default filters come from the ATM service-type list.
     */
    suspend fun fetchDefaultFilters() =
        depositWithdrawApi.getAtmServiceTypes()

    suspend fun createCardlessTransaction(cardlessTransactionObjects: CreateCardlessTransactionObjects) =
        depositWithdrawApi.createCardlessTransaction(cardlessTransactionObjects)

    suspend fun deleteCardlessTransaction(deleteCardlessObject: DeleteCardlessTransactionObject) =
        depositWithdrawApi.deleteCardlessTransaction(deleteCardlessObject)
}
