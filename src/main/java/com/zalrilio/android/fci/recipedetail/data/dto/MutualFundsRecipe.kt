/*
 * Carries a mutual-fund recipe that Gson fills in through the SerializedName keys, and flattens it
 * into a Parcel by hand. writeToParcel and the Parcel constructor must stay in step field by
 * field. Both lists are written as a size prefix followed by their items, enums travel as their
 * names, and each detail entry delegates to RecipeDetail's own parceling.
 */
package com.zalrilio.android.fci.recipedetail.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MutualFundsRecipe(
    @SerializedName("authorName") val authorName: String,
    @SerializedName("detail") val detail: List<RecipeDetail>,
    @SerializedName("id") val id: String,
    @SerializedName("investorProfileType") val investorProfileType: MutualFundUserProfileType,
    @SerializedName("name") val name: String,
    @SerializedName("usersSubscribedAmount") val usersSubscribedAmount: Long,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("allowedInvestorProfiles") val allowedInvestorProfiles: List<MutualFundUserProfileType>,
    @SerializedName("minimumInvestmentAmount") val minimumInvestmentAmount: Long
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel emits them. Adding or reordering a property
     * requires changing both, or later reads land on the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            MutableList(size) { RecipeDetail.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()!!,
        MutualFundUserProfileType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readSerializable() as Date,
        parcel.readInt().let { size ->
            MutableList(size) {
                MutualFundUserProfileType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorName)
        parcel.writeInt(detail.size)
        detail.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        parcel.writeString(investorProfileType.name)
        parcel.writeString(name)
        parcel.writeLong(usersSubscribedAmount)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(allowedInvestorProfiles.size)
        allowedInvestorProfiles.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeLong(minimumInvestmentAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundsRecipe> {
            override fun createFromParcel(parcel: Parcel) = MutualFundsRecipe(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MutualFundsRecipe?>(size)
        }
    }
}
