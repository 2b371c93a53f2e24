/*
 * Parcelable error payload pairing three Int values with the sell order request that expired, so
 * it can be passed through a Bundle or Intent.
 */
package com.zalrilio.crypto.ui.models

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.crypto.data.api.request.CryptoSellOrderRequest

data class ShowErrorExpiredOrder(
    val title: Int,
    val image: Int,
    val description: Int,
    val cryptoSellOrderRequest: CryptoSellOrderRequest
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them: three ints, then the nested
     * request through its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        CryptoSellOrderRequest.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(image)
        parcel.writeInt(description)
        cryptoSellOrderRequest.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to recreate
         * Parcelables.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowErrorExpiredOrder> {
            override fun createFromParcel(parcel: Parcel): ShowErrorExpiredOrder {
                return ShowErrorExpiredOrder(parcel)
            }

            override fun newArray(size: Int): Array<ShowErrorExpiredOrder?> {
                return arrayOfNulls(size)
            }
        }

        val TAG: String = ShowErrorExpiredOrder::class.java.simpleName
    }
}
