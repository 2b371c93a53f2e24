/*
 * Gson DTO carrying a store brand's optional logo URL.
 */
package com.zalrilio.loan.transactions.store.list.dto

import com.google.gson.annotations.SerializedName

data class StoreBrandDto(
    @SerializedName("logo") val logo: String?,
)
