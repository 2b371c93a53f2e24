/*
 * Holds one installment option, an interest rate and an installment count. Gson serializes it
 * under the mutation's field names, and it is parceled as two ints.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.params

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PymesPaymentOptionParams(
    @SerializedName("interestRate")
    private val interestRate: Int,
    @SerializedName("installments")
    private val installments: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interestRate)
        parcel.writeInt(installments)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PymesPaymentOptionParams> {
        override fun createFromParcel(parcel: Parcel): PymesPaymentOptionParams {
            // Kotlin evaluates arguments left to right, so the first int read becomes
            // interestRate, which matches the write order.
            return PymesPaymentOptionParams(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PymesPaymentOptionParams?> {
            return arrayOfNulls(size)
        }
    }
}
