/*
 * A scheduled credit card payment with its id, payment option and scheduled date; Gson reads each
 * field from the same-named JSON key, Parcelize makes it Parcelable, and its status may be null.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingScheduledPayment(
    @SerializedName("id")
    val id: Long,

    @SerializedName("paymentType")
    val paymentType: CreditCardPaymentOption,

    @SerializedName("scheduledDate")
    val scheduledDate: Date,

    @SerializedName("status")
    val status: PendingScheduledPaymentStatus?
): Parcelable
