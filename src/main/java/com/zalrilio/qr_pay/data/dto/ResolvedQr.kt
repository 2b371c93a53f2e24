/*
 * Pairs a QR order with an optional store that Gson reads from the JSON key collector, and makes
 * the pair Parcelable. The nullable store is written behind a presence flag and the order always
 * follows it, so the reader must take the flag first.
 */
package com.zalrilio.qr_pay.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.qr_pay.domain.models.QrOrder
import com.zalrilio.qr_pay.domain.models.QrStore
import com.google.gson.annotations.SerializedName

data class ResolvedQr(
    @SerializedName("collector")
    val store: QrStore? = null,
    @SerializedName("order")
    val order: QrOrder
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else QrStore.CREATOR.createFromParcel(parcel),
        QrOrder.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means no store data follows. Flag 1 means the store's own fields come next, and
        // the Parcel constructor checks for it before calling QrStore.CREATOR.
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
        order.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResolvedQr> {
        override fun createFromParcel(parcel: Parcel): ResolvedQr {
            return ResolvedQr(parcel)
        }

        override fun newArray(size: Int): Array<ResolvedQr?> {
            return arrayOfNulls(size)
        }
    }
}
