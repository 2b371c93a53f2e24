/*
 * Holds one international card purchase as Gson reads it from JSON, with each property bound to
 * its SerializedName key. The list mapper reads usdAmount, authStatus and the nullable store from
 * here, plus the amount inherited from BaseTransaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName
import java.util.Date

class CreditCardInternationalPurchaseTransaction(
    @SerializedName("rate")
    private val rate: Long,
    @SerializedName("rateConversionDate")
    private val rateConversionDate: Date,
    @SerializedName("usdAmount")
    val usdAmount: Long,
    @SerializedName("authStatus")
    val authStatus: CreditCardDebitAuthorizationStatus,
    @SerializedName("store")
    var store: StoreDto?
) : BaseTransaction()
