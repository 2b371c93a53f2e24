/*
 * Holds an id and name pair that Gson reads from JSON and that travels as a Parcelable.
 * writeToParcel writes the id and then the name, the same order in which the Parcel constructor
 * reads them.
 */
package com.zalrilio.android.forms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Province(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
) : Parcelable {

    /**
     * Gson can use a no-argument constructor to build the object before it fills in the fields.
     */
    constructor() : this(0, "")

    /**
     * The !! throws if the name was written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province = Province(parcel)

        override fun newArray(size: Int): Array<Province?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Province> = Creator()
    }
}
