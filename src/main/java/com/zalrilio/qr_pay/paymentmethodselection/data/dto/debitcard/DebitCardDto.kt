/*
 * Carries one debit card, which Gson reads from JSON using the names in the SerializedName
 * annotations, and lets it pass between Android components in a Parcel. writeToParcel and CREATOR
 * handle the same fields in the same order. limits is written inline through its own writeToParcel
 * and read back through its CREATOR, so any change to one side must be matched on the other.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebitCardDto(
    @SerializedName("id") val id: Int,
    @SerializedName("cvv") val cvv: String? = "",
    @SerializedName("limits") val limits: DebitCardLimits,
    @SerializedName("last4") var lastFour: String?,
    @SerializedName("status") var status: DebitCardStatus,
    @SerializedName("type") var type: DebitCardType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardDto> = object :
            Parcelable.Creator<DebitCardDto> {
            override fun createFromParcel(parcel: Parcel): DebitCardDto = DebitCardDto(
                parcel.readInt(),
                parcel.readString(),
                DebitCardLimits.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                DebitCardStatus.valueOf(parcel.readString()!!),
                DebitCardType.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<DebitCardDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(cvv)
        limits.writeToParcel(out, flags)
        out.writeString(lastFour)
        out.writeString(status.name)
        out.writeString(type.name)
    }
}
