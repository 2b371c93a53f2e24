/*
 * Holds one Gson-mapped payment simulation: its id and date, Long amounts with and without
 * interest, a selected flag, display texts and a list of taxes.
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The JSON key amountSimulated maps to the property amountToSimulate, so renaming either side
 * breaks that mapping.
 */
data class PatearSimulatePaymentDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: Date,
    @SerializedName("totalAmountWithTaxesAndInterests")
    val totalAmountWithTaxesAndInterests: Long,
    @SerializedName("totalAmountWithTaxes")
    val totalAmountWithTaxes: Long,
    @SerializedName("amountSimulated")
    val amountToSimulate: Long,
    @SerializedName("interestAmount")
    val interestAmount: Long,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("texts")
    val texts: PatearPaymentSimulateTextsDto,
    @SerializedName("taxes")
    val taxes: List<PatearPaymentSimulateTaxDto>
)
