/*
 * Bulk payment metadata: an amount with its currency and an integer count.
 */
package com.zalrilio.android.companies.operators.data.model

import com.google.gson.annotations.SerializedName

data class PaymentsMetadataDto(
    @SerializedName("amount")
    val amount: AmountWithCurrencyDto,
    @SerializedName("count")
    val count: Int
)
