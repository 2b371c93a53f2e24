/*
 * A Gson list entry for a purchase that carries the authorization status and an optional store.
 * Its type string is its own simple class name, which matches the component's componentType.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class CreditCardPurchaseTransaction(
    @SerializedName("authStatus")
    val authStatus: CreditCardDebitAuthorizationStatus,
    @SerializedName("store")
    val store: StoreDto?
): BaseTransaction(type = CreditCardPurchaseTransaction::class.java.simpleName)
