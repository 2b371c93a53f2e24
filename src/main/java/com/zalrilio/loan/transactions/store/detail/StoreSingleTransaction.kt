/*
 * Gson-mapped detail of a store transaction extending SingleTransaction: it carries the store, an
 * optional loan, an instalment flag and optional original-charge fields that
 * CreateStoreReceiptUseCase turns into conversion rows.
 */
package com.zalrilio.loan.transactions.store.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.loan.transactions.store.detail.dto.StoreTransactionLoanDto
import com.google.gson.annotations.SerializedName

data class StoreSingleTransaction(
    @SerializedName("store")
    val store: Store,
    @SerializedName("transactionLoan")
    val loanWithoutTransaction: StoreTransactionLoanDto?,
    @SerializedName("originalAmount")
    val originalAmount: Long?,
    @SerializedName("originalCurrency")
    val originalCurrency: TransactionCurrency?,
    @SerializedName("originalRate")
    val originalRate: Double?,
    @SerializedName("allowPayByInstallments")
    val allowPayByInstallments: Boolean,
): SingleTransaction() {

    /**
     * True only when all three original fields are present; any one missing gives false, so
     * partial data shows no conversion rows.
     */
    fun hasOriginalAmountDetails() = originalAmount != null && originalCurrency != null && originalRate != null
}
