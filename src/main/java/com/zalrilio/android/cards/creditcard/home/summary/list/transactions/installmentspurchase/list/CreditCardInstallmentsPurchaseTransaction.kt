/*
 * Gson-bound payload for one credit card installment purchase, adding installment position,
 * installment count, authorization status and an optional store to the fields inherited from
 * BaseTransaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

/**
 * The mappers treat installment equal to totalInstallments as the final, completed installment.
 */
class CreditCardInstallmentsPurchaseTransaction(
    @SerializedName("totalInstallments")
    val totalInstallments: Long,
    @SerializedName("installment")
    val installment: Long,
    @SerializedName("installmentsTotalAmount")
    private val installmentsTotalAmount: Long,
    @SerializedName("authStatus")
    val authStatus: CreditCardDebitAuthorizationStatus,
    @SerializedName("store")
    var store: StoreDto?,
) : BaseTransaction()
