/*
 * Pairs one fund with its participation percentage, parceling the fund first in FundDetail's own
 * format and then the int.
 */
package com.zalrilio.android.fci.recipedetail.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.google.gson.annotations.SerializedName

data class RecipeDetail(
    @SerializedName("mutualFund") val mutualFund: FundDetail,
    @SerializedName("participationPercentage") val participationPercentage: Int
) : Parcelable {

    /**
     * Must mirror writeToParcel: the nested fund consumes its bytes from the same Parcel before
     * the percentage is read. This is what lets MutualFundsRecipe read details back to back.
     */
    constructor(parcel: Parcel) : this(
        FundDetail.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mutualFund.writeToParcel(parcel, flags)
        parcel.writeInt(participationPercentage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeDetail> {
            override fun createFromParcel(parcel: Parcel) = RecipeDetail(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RecipeDetail?>(size)
        }
    }
}
