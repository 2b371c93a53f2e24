/*
 * Holds contact search results with a title and parcels them as a count, then each contact, then
 * the title. createFromParcel reads in that same order, so it and writeToParcel must stay in step.
 */
package com.zalrilio.android.search.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.contacts.models.Contact

data class SearchContactModel(
    val list: List<Contact>,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchContactModel> {
            override fun createFromParcel(parcel: Parcel): SearchContactModel {
                val list: MutableList<Contact?> = mutableListOf()
                // The count written first sets how many readParcelable calls follow, and the title
                // is read only after all the items.
                val size = parcel.readInt()
                repeat(size) {
                    val item = (parcel.readParcelable<Contact>(SearchContactModel::class.java.classLoader))
                    list.add(item)
                }
                val title = parcel.readString()!!
                return SearchContactModel(list as List<Contact>, title)
            }

            override fun newArray(size: Int): Array<SearchContactModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds an empty result: no contacts and an empty title, which still parcels as a zero count
     * plus the title.
     */
    constructor() : this(
        list = emptyList(),
        title = ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(title)
    }
}
