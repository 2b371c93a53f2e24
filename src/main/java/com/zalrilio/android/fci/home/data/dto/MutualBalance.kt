/*
 * Holds three amounts for one fund holding: total, estimated and the part available for
 * redemption. Each one defaults to an AmountWithCurrency of zero amount, ARS and zero units.
 * Parceling writes the three nested amounts one after another with no count or marker, so reading
 * depends only on their position.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualBalance(
    @SerializedName("total")
    val total: AmountWithCurrency = AmountWithCurrency(),
    @SerializedName("estimated")
    val estimated: AmountWithCurrency = AmountWithCurrency(),
    @SerializedName("availableForRedemption")
    val availableForRedemption: AmountWithCurrency = AmountWithCurrency(),
) : Parcelable {
    /**
     * All three records have the same layout, so swapping any two reads here, or in writeToParcel,
     * would put amounts in the wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
        AmountWithCurrency.CREATOR.createFromParcel(parcel),
        AmountWithCurrency.CREATOR.createFromParcel(parcel),
        AmountWithCurrency.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        total.writeToParcel(parcel, flags)
        estimated.writeToParcel(parcel, flags)
        availableForRedemption.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualBalance> {
            override fun createFromParcel(parcel: Parcel): MutualBalance {
                return MutualBalance(parcel)
            }

            override fun newArray(size: Int): Array<MutualBalance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
