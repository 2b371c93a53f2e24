/*
 * Wraps one Subscription under the JSON key "subscription" so that Gson nests it. The wrapper is
 * Parcelable by handing all parcel work to Subscription.
 */
package com.zalrilio.android.fci.investment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MutualFundSubscriptionInput(
    @SerializedName("subscription")
    val subscription: Subscription
) : Parcelable {

    /**
     * Reads through Subscription.CREATOR with no header of its own, mirroring writeToParcel below.
     * A field added here must be written there in the same order.
     */
    constructor(parcel: Parcel) : this(
        Subscription.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        subscription.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val TAG: String = MutualFundSubscriptionInput::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundSubscriptionInput> {
            override fun createFromParcel(parcel: Parcel): MutualFundSubscriptionInput {
                return MutualFundSubscriptionInput(parcel)
            }

            override fun newArray(size: Int): Array<MutualFundSubscriptionInput?> {
                return arrayOfNulls(size)
            }
        }

    }
}
