/*
 * Wraps a list of MutualFundsOrders groups, each a fund with its own orders. Parceling writes the
 * list size and then each group in list order, and the Parcel constructor reads them back the same
 * way.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualFundsInProgressOrders(
    @SerializedName("mutualFundsOrders")
    val mutualFundsOrders: List<MutualFundsOrders>,
) :
    Parcelable {
    /**
     * The count read first limits the loop. With two groups it reads the number 2 and then two
     * full MutualFundsOrders records, each with its own nested order list. An empty list writes
     * and reads only the 0.
     */
    constructor(parcel: Parcel) : this(mutableListOf<MutualFundsOrders>().apply {
        repeat(parcel.readInt()) {
            add(MutualFundsOrders.CREATOR.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mutualFundsOrders.size)
        mutualFundsOrders.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundsInProgressOrders> {
            override fun createFromParcel(parcel: Parcel): MutualFundsInProgressOrders {
                return MutualFundsInProgressOrders(parcel)
            }

            override fun newArray(size: Int): Array<MutualFundsInProgressOrders?> {
                return arrayOfNulls(size)
            }
        }
    }

}
