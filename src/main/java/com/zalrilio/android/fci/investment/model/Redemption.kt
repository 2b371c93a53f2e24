/*
 * Describes a redemption request whose fields are all nullable. Gson maps it through the shown
 * JSON keys, and it is written to a Parcel by hand. writeToParcel and the Parcel constructor must
 * keep one order: amount, currency, mutualFundId, percentage.
 */
package com.zalrilio.android.fci.investment.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.google.gson.annotations.SerializedName

data class Redemption(
    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("currency")
    val currency: FciCurrency?,

    @SerializedName("mutualFundId")
    val mutualFundId: String?,

    @SerializedName("percentage")
    val percentage: Int?

) : Parcelable {

    /**
     * Amount, currency and percentage each come as a 0/1 presence flag followed by the value. So
     * amount 500, no currency, id "f1" and percentage 50 read back as 1, 500L, 0, "f1", 1, 50.
     * mutualFundId has no flag because Parcel strings may be null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else FciCurrency.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency.name)
        }
        parcel.writeString(mutualFundId)
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percentage)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val TAG: String = Redemption::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<Redemption> {
            override fun createFromParcel(parcel: Parcel): Redemption {
                return Redemption(parcel)
            }

            override fun newArray(size: Int): Array<Redemption?> {
                return arrayOfNulls(size)
            }
        }

    }
}
