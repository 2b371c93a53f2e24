package com.zalrilio.android.cards.creditcard.core.model.plans

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * @param closingDate to define the statement closing date
 * @param dueDate to define the statement due date
 */
data class BillingDueDates(
    @SerializedName("closingDate")
    val closingDate: Date,
    @SerializedName("dueDate")
    val dueDate: Date,
    @SerializedName("id")
    val id: Long,
)
