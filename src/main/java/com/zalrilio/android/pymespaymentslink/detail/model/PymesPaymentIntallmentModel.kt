/*
 * Holds an interest rate and an installment count, named for Gson as interestRate and
 * installments, and parcels them as two ints.
 */
package com.zalrilio.android.pymespaymentslink.detail.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PymesPaymentIntallmentModel(
    @SerializedName("interestRate")
    private val interests: Int,
    @SerializedName("installments")
    private val installments: Int
) : Parcelable {

    /**
     * Reads interest first, then installments, the same order writeToParcel writes them. Swapping
     * the order on either side would exchange the two values.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    fun getInstallments(): Int = installments

    fun getInterests(): Int = interests

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(interests)
        parcel.writeInt(installments)
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PymesPaymentIntallmentModel> {
        override fun createFromParcel(parcel: Parcel): PymesPaymentIntallmentModel {
            return PymesPaymentIntallmentModel(parcel)
        }

        override fun newArray(size: Int): Array<PymesPaymentIntallmentModel?> {
            return arrayOfNulls(size)
        }
    }

}
