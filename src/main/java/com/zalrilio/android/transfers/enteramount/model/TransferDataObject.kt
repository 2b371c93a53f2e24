/*
 * Holds a mutable message, list position, GIF id and GIF URL, and flattens them into a Parcel. A
 * presence flag is written before the nullable position.
 */
package com.zalrilio.android.transfers.enteramount.model

import android.os.Parcel
import android.os.Parcelable

data class TransferDataObject(
    var msg: String? = null,
    var position: Int? = null,
    var gifId: String? = null,
    var gifUrl: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // A 0 marks a missing position; otherwise 1 is followed by the value
        val position = position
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
        val CREATOR = object : Parcelable.Creator<TransferDataObject> {
            override fun createFromParcel(parcel: Parcel): TransferDataObject {
                // The flag is read first, and a position int follows only when that flag is
                // nonzero, matching the writer.
                return TransferDataObject(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransferDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
