/*
 * Holds a single card limit that Gson reads from JSON and that is parcelled as one int. The parcel
 * holds no null marker or class name for it, so DebitCardDto can write and read it inline at a
 * fixed position.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebitCardLimits(
    @SerializedName("pos_ars") val posArs: Int
) : Parcelable {
    companion object {
        private val TAG: String = DebitCardLimits::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardLimits> = object :
            Parcelable.Creator<DebitCardLimits> {
            override fun createFromParcel(parcel: Parcel): DebitCardLimits = DebitCardLimits(
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<DebitCardLimits?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(posArs)
    }
}
