/*
 * Enumerates payment states that Gson maps from JSON through SerializedName; each constant is
 * parceled as its name.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class PaymentStatus(val value: String) : Parcelable {
    @SerializedName("initialized") INITIALIZED("initialized"),
    @SerializedName("processing") PROCESSING("processing"),
    @SerializedName("paid") PAID("paid"),
    @SerializedName("charged_back") CHARGED_BACK("charged_back"),
    @SerializedName("error") ERROR("error");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentStatus {
            // Rebuilds the constant from the name that writeToParcel wrote; an unknown name makes
            // valueOf throw IllegalArgumentException, and a null string fails the !! check.
            return PaymentStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
