/*
 * Gson-mapped taxedAmount, the only field shortTransactionDetailQuery selects.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.dto

import com.google.gson.annotations.SerializedName

data class TaxedAmountContainerDto(
    @SerializedName("taxedAmount")
    val taxedAmount: Long = 0
)
