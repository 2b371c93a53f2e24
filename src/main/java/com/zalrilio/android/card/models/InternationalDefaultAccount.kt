/*
 * Wraps a nullable account id that Gson fills from the "id" key and that Android can pass between
 * components as a Parcelable, written and read back as a single string.
 */
package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InternationalDefaultAccount(
    @SerializedName("id") var id: String? =null,
    ) : Parcelable {

    /**
     * Reads back the one string that writeToParcel wrote, so a null id stays null after the round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternationalDefaultAccount> = object : Parcelable.Creator<InternationalDefaultAccount> {
            override fun createFromParcel(parcel: Parcel): InternationalDefaultAccount {
                return InternationalDefaultAccount(parcel)
            }

            // Builds an array of empty slots that the Android framework fills when it unparcels a
            // typed array.
            override fun newArray(size: Int): Array<InternationalDefaultAccount?> {
                return arrayOfNulls(size)
            }
        }
        private val TAG = InternationalDefaultAccount::class.java.simpleName
    }
}
