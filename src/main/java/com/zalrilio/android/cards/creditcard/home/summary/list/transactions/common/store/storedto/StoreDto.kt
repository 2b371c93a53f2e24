package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto

import com.google.gson.annotations.SerializedName

/**
 * DTO for the optional `store` object of a transaction.
 *
 * Carries both the top-level `logo` and the nested brand so the image resolver can read
 * either source.
 */
data class StoreDto(
    @SerializedName("name")
    val name: String?,

    @SerializedName("brand")
    val brand: StoreBrandDto?,

    @SerializedName("logo")
    val logo: String?,
)
