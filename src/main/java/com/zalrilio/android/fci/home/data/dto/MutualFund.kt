/*
 * Pairs one fund's MutualBalance with its FundDetail and is the element type of FciBalance's funds
 * list. Parceling writes the balance first and the detail second, and the Parcel constructor reads
 * them in that order through each type's CREATOR.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.google.gson.annotations.SerializedName

data class MutualFund(
    @SerializedName("balance")
    val balance: MutualBalance = MutualBalance(),
    @SerializedName("mutualFund")
    val detail: FundDetail
) : Parcelable {
    /**
     * FundDetail's own writeToParcel sets how many bytes it takes, so a change there also moves
     * everything read after this MutualFund in the same Parcel, such as the next fund in
     * FciBalance.
     */
    constructor(parcel: Parcel) : this(
        MutualBalance.CREATOR.createFromParcel(parcel),
        FundDetail.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        balance.writeToParcel(parcel, flags)
        detail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFund> {
            override fun createFromParcel(parcel: Parcel): MutualFund {
                return MutualFund(parcel)
            }

            override fun newArray(size: Int): Array<MutualFund?> {
                return arrayOfNulls(size)
            }
        }
    }
}
