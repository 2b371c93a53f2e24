/*
 * Describes the Gson-mapped payload of an international purchase as a SingleTransaction subtype.
 * It adds the rate, the conversion date, the USD amount, the authorization status and an optional
 * store. The conversion date is private, so only this class can read it. The store is mutable and
 * may be null.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName
import java.util.Date

class CreditCardInternationalPurchaseTransactionSingle(
    @SerializedName(value = "rate")
    val rate: Float,
    @SerializedName(value = "rateConversionDate")
    private val rateConversionDate: Date,
    @SerializedName(value = "usdAmount")
    val usdAmount: Long,
    @SerializedName(value = "authStatus")
    val authStatus: CreditCardDebitAuthorizationStatus,
    @SerializedName(value = "store")
    var store: StoreDto?
) : SingleTransaction()
