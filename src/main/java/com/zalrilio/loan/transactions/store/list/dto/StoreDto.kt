/*
 * Gson DTO for a store, with an optional name, brand and logo.
 */
package com.zalrilio.loan.transactions.store.list.dto

import com.google.gson.annotations.SerializedName

data class StoreDto(
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brand: StoreBrandDto?,
    @SerializedName("logo") val logo: String?,
)
