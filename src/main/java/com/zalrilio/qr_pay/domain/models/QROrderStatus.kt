/*
 * Enumerates QR order states, covering open and closed amounts, pending, timeout, unsupported
 * codes or merchants, error and empty order. Gson maps JSON strings through SerializedName, and
 * each constant is parceled as its name.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class QROrderStatus(val value: String) : Parcelable {
    @SerializedName("open_amount") OPEN_AMOUNT("open_amount"),
    @SerializedName("closed_amount") CLOSED_AMOUNT("closed_amount"),
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("unsupported_qr_code") UNSUPPORTED_QR_CODE("unsupported_qr_code"),
    @SerializedName("timeout") TIMEOUT("timeout"),
    @SerializedName("unsupported_merchant") UNSUPPORTED_MERCHANT("unsupported_merchant"),
    @SerializedName("error") ERROR("error"),
    @SerializedName("empty_order") EMPTY_ORDER("empty_order");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, such as OPEN_AMOUNT, not the value open_amount;
        // createFromParcel depends on this when it calls valueOf.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<QROrderStatus> {
        override fun createFromParcel(parcel: Parcel): QROrderStatus {
            return QROrderStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QROrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
