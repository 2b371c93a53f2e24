/*
 * Carries a form step's title texts, filled by Gson through the serialized JSON names and passed
 * between Android components as a Parcelable.
 */
package com.zalrilio.android.forms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FormLabelModel(
    @SerializedName("form_title")
    val formTitle: String,
    @SerializedName("form_subtitle")
    val formSubtitle: String? = null,
    @SerializedName("form_button_title")
    val formButtonTitle: String? = null,
    @SerializedName("form_extra_info")
    val formExtraInfo: String? = null
) : Parcelable {

    /**
     * Writes the four strings in constructor order, and createFromParcel must read them back in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formTitle)
        parcel.writeString(formSubtitle)
        parcel.writeString(formButtonTitle)
        parcel.writeString(formExtraInfo)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormLabelModel> {
            override fun createFromParcel(parcel: Parcel): FormLabelModel {
                // formTitle is read with !!, so a parcel holding a null title throws here; the
                // other three may be null.
                return FormLabelModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FormLabelModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
