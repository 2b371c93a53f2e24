/*
 * Holds four pre-registration message texts, which Gson maps from upper-case keys, and flattens
 * them to a Parcel as four strings in declaration order. The properties are private, so only this
 * class reads them.
 */
package com.zalrilio.android.onboarding.data.service.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PreRegisterMessagesDto(

    @SerializedName("PREREGISTER_PROMPT") private val prompt: String = "",
    @SerializedName("PREREGISTER_FINAL_CONTENT") private val finalContent: String = "",
    @SerializedName("PREREGISTER_FINAL_TITLE") private val finalTitle: String = "",
    @SerializedName("PREREGISTER_FINAL_HELP") private val finalHelp: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(finalContent)
        parcel.writeString(finalTitle)
        parcel.writeString(finalHelp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreRegisterMessagesDto> {
        /**
         * Reads the four strings by position, in the order writeToParcel wrote them; every
         * property is a non-null String, so readString returns non-null for parcels this class
         * wrote.
         */
        override fun createFromParcel(parcel: Parcel): PreRegisterMessagesDto {
            return PreRegisterMessagesDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreRegisterMessagesDto?> {
            return arrayOfNulls(size)
        }
    }
}
