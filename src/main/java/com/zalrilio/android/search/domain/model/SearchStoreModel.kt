/*
 * Holds store search results with a title and parcels them as a count, then each store, then the
 * title. createFromParcel reads back in that same order, so it and writeToParcel must change
 * together. The no-argument constructor gives an empty list and an empty title.
 */
package com.zalrilio.android.search.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.transactions.data.dto.Store

data class SearchStoreModel(val list: List<Store>, val title: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchStoreModel> {
            override fun createFromParcel(parcel: Parcel): SearchStoreModel {
                val list: MutableList<Store?> = mutableListOf()
                // The leading count tells how many stores to read before the title, for example a
                // count of 2 means two readParcelable calls followed by readString.
                val size = parcel.readInt()
                repeat(size) {
                    val item = (parcel.readParcelable<com.zalrilio.android.transactions.data.dto.Store>(
                        SearchStoreModel::class.java.classLoader
                    ))
                    list.add(item)
                }
                val title = parcel.readString()!!
                return SearchStoreModel(list as List<Store>, title)
            }

            override fun newArray(size: Int): Array<SearchStoreModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : this(
        list = emptyList(),
        title = ""
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the size first so the reader knows where the stores end and the title begins.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(title)
    }
}
