/*
 * Parcelable payment settings whose fields Gson reads from same-named JSON keys; Parcelize
 * generates the parcel code.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSettings(
    @SerializedName("paymentOption")
    val paymentOption: PaymentOption,
    @SerializedName("daysAfterClosingDate")
    val daysAfterClosingDate: Int) : Parcelable
