/*
 * Models one purchase requirement with two Int description values, an optional PDF link and
 * version, and checked and clickable flags. It is made Parcelable by hand, so the write and read
 * sides must agree field by field.
 */
package com.zalrilio.android.insurances.purchase.model

import android.os.Parcel
import android.os.Parcelable

data class InsurancePurchaseRequirement(
    val id: Int,
    val firstDescription: Int,
    val lastDescription: Int,
    val pdfUrl: String? = null,
    val version: String? = null,
    val isChecked: Boolean = false,
    val isClickable: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(firstDescription)
        writeInt(lastDescription)
        writeString(pdfUrl)
        writeString(version)
        // Each Boolean is stored as an Int, 1 or 0. createFromParcel turns any nonzero Int back
        // into true.
        writeInt(if (isChecked) 1 else 0)
        writeInt(if (isClickable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InsurancePurchaseRequirement> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them. Swapping any two reads
         * would put values into the wrong properties, for example firstDescription into id.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            InsurancePurchaseRequirement(
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readString(),
                readInt() != 0,
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InsurancePurchaseRequirement?> =
            arrayOfNulls(size)
    }
}
