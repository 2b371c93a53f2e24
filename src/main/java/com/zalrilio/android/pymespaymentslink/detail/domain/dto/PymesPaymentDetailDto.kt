/*
 * Carries the single link string for a payment detail, read by Gson from the "link" key and passed
 * between Android components as a Parcelable.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PymesPaymentDetailDto(
    @SerializedName("link")
    val link: String
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; the non-null assertion throws if
     * the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PymesPaymentDetailDto> {
        override fun createFromParcel(parcel: Parcel): PymesPaymentDetailDto {
            return PymesPaymentDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<PymesPaymentDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
