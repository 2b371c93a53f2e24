/*
 * Holds an id and title pair with hand-written parceling, equality and hash code. writeToParcel
 * writes the id and then the title, and Creator reads them back in that same order, so both must
 * change together. @JvmField exposes CREATOR as a static field, because the Android framework
 * looks it up by that name.
 */
package com.zalrilio.android.documentation.detail.model

import android.os.Parcel
import android.os.Parcelable

class DocumentationHistoryModel(
    val id: String,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<DocumentationHistoryModel> {
        override fun createFromParcel(parcel: Parcel): DocumentationHistoryModel {
            return DocumentationHistoryModel(
                id = parcel.readString()!!,
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentationHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentationHistoryModel> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (this === other) return true
        if (other !is DocumentationHistoryModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields that equals compares, using the multiplier 31, so equal objects
        // always get equal hashes.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentationHistoryModel(id=$id, title=$title)"
    }
}
