/*
 * Wraps an optional management regulation from the "managementRegulation" JSON key. It parcels a
 * presence flag before the nested object so that reading can tell an absent regulation from a
 * present one.
 */
package com.zalrilio.android.fci.fundlist.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentationFci(
        @SerializedName("managementRegulation")
        val managementRegulation: ManagementRegulationFci? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null regulation writes only the int 0; otherwise 1 is written, followed by the nested
        // object's own fields.
        if (managementRegulation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            managementRegulation.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentationFci> {
        override fun createFromParcel(parcel: Parcel): DocumentationFci {
            return DocumentationFci(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ManagementRegulationFci.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<DocumentationFci?> {
            return arrayOfNulls(size)
        }
    }
}
