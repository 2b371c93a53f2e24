/*
 * Carries an error title, a description, a retry flag and a mutable account flag that Gson fills
 * from JSON and that is parceled by hand. Booleans are written as ints, 1 for true and 0 for
 * false.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrErrorModel(
        @SerializedName("retryable")
        val shouldRetry: Boolean = false,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        var invalidModoAccount : Boolean = false
) : Parcelable {

    /**
     * Reads shouldRetry, title, description and invalidModoAccount in the order they are written;
     * any nonzero int counts as true, and a null title or description throws at the !! check.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readString()!!,
        parcel.readString()!!,parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeInt(if (this@QrErrorModel.shouldRetry) 1 else 0)
            writeString(this@QrErrorModel.title)
            writeString(this@QrErrorModel.description)
            writeInt(if (this@QrErrorModel.invalidModoAccount) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrErrorModel> {
        override fun createFromParcel(parcel: Parcel): QrErrorModel {
            return QrErrorModel(parcel)
        }

        override fun newArray(size: Int): Array<QrErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
