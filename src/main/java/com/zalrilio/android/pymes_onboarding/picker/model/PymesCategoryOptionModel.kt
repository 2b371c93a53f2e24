/*
 * Represents one selectable category and implements Parcelable by hand, writing the fields in
 * declaration order and reading them back in that same order through CREATOR.
 */
package com.zalrilio.android.pymes_onboarding.picker.model

import android.os.Parcel
import android.os.Parcelable

data class PymesCategoryOptionModel(
    val id: String,
    val title: String,
    val description: String,
    val needDocumentation: Boolean,
    val isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(description)
            // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads
            // back as true.
            dest.writeInt(if (needDocumentation) 1 else 0)
            dest.writeInt(if (isSelected) 1 else 0)
        }
    }
    class Creator : Parcelable.Creator<PymesCategoryOptionModel> {
        /**
         * Reads must follow the write order exactly, and a null string in the parcel makes the !!
         * throw.
         */
        override fun createFromParcel(source: Parcel) = PymesCategoryOptionModel(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PymesCategoryOptionModel?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
