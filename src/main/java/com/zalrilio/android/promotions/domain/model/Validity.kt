/*
 * Holds a validity title and subtitle, writing both strings to a parcel and reading them back in
 * the same order.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Validity(
    val title: String = "",
    val subtitle: String = ""
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        final val CREATOR = object : Parcelable.Creator<Validity> {
            override fun createFromParcel(parcel: Parcel): Validity {
                // The `!!` reads rely on writeToParcel always storing non-null strings, which
                // holds because both properties are non-null.
                val title = parcel.readString()!!
                val subtitle = parcel.readString()!!
                return Validity(title, subtitle)
            }

            override fun newArray(size: Int): Array<Validity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
    }
}
