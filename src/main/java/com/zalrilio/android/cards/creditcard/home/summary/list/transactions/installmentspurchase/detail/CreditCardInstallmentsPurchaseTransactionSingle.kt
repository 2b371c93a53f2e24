package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their SerializedName keys, which match the names requested in the
 * detail field selection. store is nullable and may be absent from the response.
 */
class CreditCardInstallmentsPurchaseTransactionSingle(
    @SerializedName("installment")
    val installment: Long,                                      // payment number in the current month
    @SerializedName("installmentsTotalAmount")
    val installmentsTotalAmount: Long,                         // total sum to be paid in the current month
    @SerializedName("totalInstallments")
    val totalInstallments: Long,                               // number of months the purchase  was
    @SerializedName("authStatus")
    val authStatus: CreditCardDebitAuthorizationStatus,
    @SerializedName("store")
    var store: StoreDto?
) : SingleTransaction()
