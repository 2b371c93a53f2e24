/*
 * Parcelable split description for an expense: a list of DebtorPaymentInput entries plus a split
 * type, which defaults to "EQUAL" when the caller omits it.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentTypeInput (

    @SerializedName("debtorsPayments")
    private val debtorsPayments: List<DebtorPaymentInput>,

    @SerializedName("type")
    private val type: String = "EQUAL"
        ) : Parcelable
