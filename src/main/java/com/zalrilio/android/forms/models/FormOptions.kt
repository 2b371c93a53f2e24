/*
 * Pairs a label with a value for one selectable form option, filled by Gson from JSON and passable
 * as a Parcelable.
 */
package com.zalrilio.android.forms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormOptions(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormOptions> {
            // Reads the label and then the value, matching writeToParcel; both use !!, so a null
            // string in the parcel throws.
            override fun createFromParcel(parcel: Parcel): FormOptions {
                return FormOptions(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FormOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
