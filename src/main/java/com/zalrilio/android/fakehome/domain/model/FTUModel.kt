/*
 * Wraps an ordered list of story pages, each carrying a PageModel. It parcels the list as a count
 * followed by one self-describing parcelable entry per page.
 */
package com.zalrilio.android.fakehome.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.coreui.view.progress.StoryModel

data class FTUModel(
    val pages: List<StoryModel<PageModel>> = emptyList()
): Parcelable {

    companion object CREATOR : Parcelable.Creator<FTUModel> {
        override fun createFromParcel(parcel: Parcel): FTUModel {
            // The count prefix tells the reader how many entries follow; for example, two pages
            // write 2 and then two parcelable records.
            val pageSize = parcel.readInt()
            val pages = ArrayList<StoryModel<PageModel>>(pageSize)
            for (i in 0 until pageSize) {
                // This class's loader resolves the class name that writeParcelable stored with
                // each entry.
                pages.add(parcel.readParcelable(FTUModel::class.java.classLoader)!!)
            }
            return FTUModel(pages)
        }

        override fun newArray(size: Int): Array<FTUModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pages.size)
        pages.forEach {
            // writeParcelable records the entry's concrete class name, so readParcelable can find
            // its creator.
            out.writeParcelable(it as Parcelable, flags)
        }
    }

}
