/*
 * Represents one page of transactions with cursors named before and after and a flag named hasGap.
 * It is Parcelable, so a loaded page can be passed between components. Writing and reading mirror
 * each other: a count, then that many transactions, then the two cursors, then the flag.
 */
package com.zalrilio.android.transactions.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionsPage(
    @SerializedName("results") var results: List<BaseTransaction>,
    @SerializedName("before") var before: String? = null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("hasGap") var hasGap: Boolean = false
) : Parcelable {

    constructor() : this(listOf(), null, null, false)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to read; for example, 2 results
        // are written as 2 followed by two parcelables.
        dest.writeInt(results.size)
        for (item in results) {
            // writeParcelable stores each item's class name, so readParcelable can rebuild the
            // concrete BaseTransaction subclass.
            dest.writeParcelable(item, flags)
        }
        dest.writeString(before)
        dest.writeString(after)
        // The Boolean is stored as an int (1 or 0) and read back as true for any non-zero value.
        dest.writeInt(if (hasGap) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionsPage> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): TransactionsPage {
                val size = source.readInt()
                val list = ArrayList<BaseTransaction?>(size)
                repeat(size) {
                    list.add(
                        source.readParcelable<BaseTransaction>(
                            TransactionsPage::class.java.classLoader
                        )
                    )
                }
                return TransactionsPage(
                    list as List<BaseTransaction>,
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TransactionsPage?> = arrayOfNulls(size)
        }
    }
}
