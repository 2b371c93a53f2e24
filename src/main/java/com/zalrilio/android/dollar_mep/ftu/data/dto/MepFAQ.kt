/*
 * Two lists of FTUBody entries, parsed by Gson and passed through an Android Parcel. Each list is
 * written as its size followed by its elements, and the Parcel constructor reads them back in the
 * same order, body first.
 */
package com.zalrilio.android.dollar_mep.ftu.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MepFAQ(

    @SerializedName("body")
    val body: List<FTUBody>,
    @SerializedName("itemizedDescriptions")
    val itemizedDescriptions: List<FTUBody>
) : Parcelable {
    /**
     * Each list is rebuilt by reading a count and then that many FTUBody entries, so a count of
     * zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<FTUBody>().apply {
            repeat(parcel.readInt()) { add(FTUBody.CREATOR.createFromParcel(parcel)) }
        },
        mutableListOf<FTUBody>().apply {
            repeat(parcel.readInt()) { add(FTUBody.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(body.size)
        body.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itemizedDescriptions.size)
        itemizedDescriptions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MepFAQ> {
            override fun createFromParcel(parcel: Parcel): MepFAQ = MepFAQ(parcel)

            override fun newArray(size: Int): Array<MepFAQ?> = arrayOfNulls(size)
        }
    }
}
