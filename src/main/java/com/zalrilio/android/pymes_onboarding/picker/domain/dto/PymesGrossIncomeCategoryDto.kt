/*
 * Gson maps this category record from JSON, and it can also be passed in a Parcel.
 */
package com.zalrilio.android.pymes_onboarding.picker.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PymesGrossIncomeCategoryDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("needsDocumentation")
    val needsDocumentation: Boolean
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: two strings, then the flag as
     * an int. requireNotNull throws if either string comes back null.
     */
    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString()),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (needsDocumentation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion, which it finds by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PymesGrossIncomeCategoryDto> {
        override fun createFromParcel(parcel: Parcel): PymesGrossIncomeCategoryDto {
            return PymesGrossIncomeCategoryDto(parcel)
        }

        override fun newArray(size: Int): Array<PymesGrossIncomeCategoryDto?> {
            return arrayOfNulls(size)
        }
    }

}
