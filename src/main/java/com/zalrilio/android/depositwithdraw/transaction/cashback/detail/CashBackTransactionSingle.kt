/*
 * Detail payload for a cashback transaction that adds only the optional insurance details, which
 * Gson reads from the insuranceDetails JSON field.
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback.detail

import com.zalrilio.android.depositwithdraw.domain.models.InsuranceDetails
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

data class CashBackTransactionSingle(
    @SerializedName("insuranceDetails")
    val insuranceDetails: InsuranceDetails?,
) : SingleTransaction()
