/*
 * Wraps one Redemption under the JSON key "redemption" so that Gson nests it. The wrapper is
 * Parcelable by handing all parcel work to Redemption.
 */
package com.zalrilio.android.fci.investment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MutualFundRedemptionInput(
    @SerializedName("redemption")
    val redemption: Redemption
) : Parcelable {

    /**
     * No header is read here. The parcel holds exactly what Redemption wrote in writeToParcel
     * below, so both sides must keep delegating.
     */
    constructor(parcel: Parcel) : this(
        Redemption.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        redemption.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val TAG: String = MutualFundSubscriptionInput::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundRedemptionInput> {
            override fun createFromParcel(parcel: Parcel): MutualFundRedemptionInput {
                return MutualFundRedemptionInput(parcel)
            }

            override fun newArray(size: Int): Array<MutualFundRedemptionInput?> {
                return arrayOfNulls(size)
            }
        }

    }
}
