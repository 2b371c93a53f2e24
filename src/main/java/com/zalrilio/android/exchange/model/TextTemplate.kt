/*
 * Holds a title and body template that Gson can fill from JSON keys "title" and "body", and that
 * can travel as a Parcelable.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults apply only when Kotlin constructs the object with those arguments
 * omitted. A parcel read can still pass null into either field.
 */
class TextTemplate(
    @field:SerializedName("title")
    val title: String? = "",
    @field:SerializedName("body")
    val body: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextTemplate> {
        override fun createFromParcel(parcel: Parcel): TextTemplate {
            // Argument order matches writeToParcel, so title is read first and body second.
            return TextTemplate(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
