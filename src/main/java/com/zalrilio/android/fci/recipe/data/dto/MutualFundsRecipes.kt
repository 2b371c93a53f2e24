/*
 * Holds one recipe record that Gson fills from the JSON keys in each SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must agree field by field: strings and an int in declaration order, enums as their
 * name strings, and the profile list as a count followed by that many names.
 */
package com.zalrilio.android.fci.recipe.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.google.gson.annotations.SerializedName

data class MutualFundsRecipes(
    @SerializedName("authorName") val authorName: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("usersSubscribedAmount") val usersSubscribedAmount: Int,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("investorProfileType") val investorProfileType: MutualFundUserProfileType,
    @SerializedName("allowedInvestorProfiles") val allowedInvestorProfiles: List<MutualFundUserProfileType>
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a null string or a name that valueOf does
     * not recognise throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        MutualFundUserProfileType.valueOf(parcel.readString()!!),
        List(parcel.readInt()) {
            MutualFundUserProfileType.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorName)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(usersSubscribedAmount)
        parcel.writeString(iconUrl)
        parcel.writeString(investorProfileType.name)
        // The size goes first so the constructor knows how many names to read back; an empty list
        // writes only 0.
        parcel.writeInt(allowedInvestorProfiles.size)
        allowedInvestorProfiles.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the object the platform uses to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MutualFundsRecipes> {
        override fun createFromParcel(parcel: Parcel): MutualFundsRecipes {
            return MutualFundsRecipes(parcel)
        }

        override fun newArray(size: Int): Array<MutualFundsRecipes?> {
            return arrayOfNulls(size)
        }
    }
}
