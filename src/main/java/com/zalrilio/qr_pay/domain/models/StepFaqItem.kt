/*
 * Carries a title and a body string that can pass through an Android Parcel, written and read back
 * field by field.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

data class StepFaqItem(
    val title: String,
    val body: String
) : Parcelable {
    /**
     * Reads title and then body, the same order writeToParcel writes them. A null string in the
     * parcel throws here because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepFaqItem> {
        override fun createFromParcel(parcel: Parcel): StepFaqItem {
            return StepFaqItem(parcel)
        }

        override fun newArray(size: Int): Array<StepFaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
