/*
 * Gson wrapper that reads the internationalTransactionDetail key, which both international detail
 * queries select.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.dto

import com.google.gson.annotations.SerializedName

data class InternationalTransactionWithTaxesDto(
    @SerializedName("internationalTransactionDetail")
    val detail: InternationalTransactionDetailDto
)
