package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto

import com.google.gson.annotations.SerializedName

/**
 * Brand object nested under store, carrying its own logo.
 */
data class StoreBrandDto(
    @SerializedName("logo")
    val logo: String?,
)
