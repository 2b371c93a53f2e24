/*
 * A Gson payload for a purchase detail request that adds the authorization status and an optional
 * store to SingleTransaction. The painter reads both fields.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class CreditCardPurchaseTransactionSingle(
	@SerializedName("authStatus")
	val authStatus: CreditCardDebitAuthorizationStatus,
	@SerializedName("store")
	val store: StoreDto?
) : SingleTransaction()
