/*
 * Holds the same four fields as read-only values: message, position, GIF id and GIF URL. They use
 * the identical Parcel layout, with a 0/1 flag ahead of the optional position.
 */
package com.zalrilio.android.transfers.enteramount.model

import android.os.Parcel
import android.os.Parcelable

data class TransferSendData(
    val msg: String? = null,
    val position: Int? = null,
    val gifId: String? = null,
    val gifUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // A 0 marks a missing position; otherwise 1 is followed by the value
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(gifId)
        parcel.writeString(gifUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferSendData> {
            override fun createFromParcel(parcel: Parcel): TransferSendData {
                // The reads mirror writeToParcel: message, then flag, optional position, GIF id
                // and GIF URL.
                return TransferSendData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransferSendData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
