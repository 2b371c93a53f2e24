package com.zalrilio.android.cards.creditcard.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * typename maps the JSON __typename and defaults to empty.
 */
open class Limits(@SerializedName("__typename") private var typename: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only typename is written, so createFromParcel rebuilds a plain Limits. The subclasses write
     * and read their own limits instead.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typename)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = object : Parcelable.Creator<Limits> {
            override fun createFromParcel(source: Parcel): Limits {
                return Limits(source.readString()!!)
            }

            override fun newArray(size: Int): Array<Limits?> {
                return arrayOfNulls(size)
            }
        }

        val tag: String = Limits::class.java.simpleName
    }
}
