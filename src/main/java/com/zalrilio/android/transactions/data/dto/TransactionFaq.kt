/*
 * TransactionFaq holds one FAQ entry parsed from JSON, made Parcelable so it can be passed between
 * components.
 */
package com.zalrilio.android.transactions.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransactionFaq(
    @SerializedName("action") private val action: String,
    @SerializedName("body") val body: String,
    @SerializedName("buttonTitle") val buttonTitle: String,
    @SerializedName("title") val title: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Strings are written in the order action, body, buttonTitle, title. createFromParcel must
     * read them back in that same order, or the fields would be swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(body)
        dest.writeString(buttonTitle)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionFaq> {
            // Each value is asserted non-null, because all four constructor parameters are
            // non-nullable Strings.
            override fun createFromParcel(source: Parcel) = TransactionFaq(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<TransactionFaq?> = arrayOfNulls(size)
        }
    }
}
