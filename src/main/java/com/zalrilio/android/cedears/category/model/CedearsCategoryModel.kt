/*
 * Models a category as one of two parcelable variants, each handing its own id up as the shared
 * categoryId. Each variant's writeToParcel writes its fields in a fixed order, and its companion
 * CREATOR reads them back in that same order, so adding, removing or reordering a field must
 * change both together. Basic holds plain int icon and color values. Default nests an icon model
 * and an overlapped-icon model that are written and read inline in the same stream.
 */
package com.zalrilio.android.cedears.category.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOverlappedIconModel
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

sealed class CedearsCategoryModel(val categoryId: String) : Parcelable {

    data class Basic(
        val id: String = UUID.randomUUID().toString() + Basic::class.java.simpleName,
        val icon: Int,
        val color: Int,
        val title: String
    ) : CedearsCategoryModel(id) {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Basic> = object : Parcelable.Creator<Basic> {
                override fun createFromParcel(parcel: Parcel): Basic {
                    // Arguments follow the writeToParcel order of string, int, int, string; a null
                    // string read here throws at the non-null assertion.
                    return Basic(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Basic?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(icon)
            out.writeInt(color)
            out.writeString(title)
        }
    }

    data class Default(
        val id: String,
        val icon: CedearsIconModel,
        val colorHex: String,
        val imageUrl: String? = null,
        val title: String,
        val subtitle: String,
        val description: String,
        val overlappedIcons: CedearsOverlappedIconModel
    ) : CedearsCategoryModel(id) {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
                override fun createFromParcel(parcel: Parcel): Default {
                    // Reads mirror writeToParcel, and only imageUrl may come back null; the nested
                    // models are rebuilt in place because they were written with their own
                    // writeToParcel rather than as tagged parcelables.
                    return Default(
                        parcel.readString()!!,
                        parcelableCreator<CedearsIconModel>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcelableCreator<CedearsOverlappedIconModel>().createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<Default?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            icon.writeToParcel(out, flags)
            out.writeString(colorHex)
            out.writeString(imageUrl)
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(description)
            overlappedIcons.writeToParcel(out, flags)
        }
    }

    companion object {
        private val className: String = CedearsCategoryModel::class.java.simpleName
    }
}
