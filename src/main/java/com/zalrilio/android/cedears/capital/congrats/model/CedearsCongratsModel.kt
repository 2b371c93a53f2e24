/*
 * Defines the two results a congrats screen can show, an error and a success, as Parcelable
 * models. Each holds resource ids for colors, an animation and text, along with plain text and an
 * icon. Each variant writes its fields in writeToParcel and reads them back in a Parcel
 * constructor that a CREATOR invokes. Parcel data is positional, so every read must match the
 * order and type of the corresponding write. The icon is written by CedearsIconModel itself and
 * read back through its generated parcelize creator.
 */
package com.zalrilio.android.cedears.capital.congrats.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.coreui.R.color

/**
 * Sealed, so a when over this type can be exhaustive over the error and success variants.
 */
sealed class CedearsCongratsModel : Parcelable {


    data class CedearsCongratsError(
        val titleColor: Int = color.text_primary,
        val animatedIcon: Int = R.raw.congrats_error,
        val titleButton: Int = R.string.congrats_error_button,
        val title: String,
        val icon: CedearsIconModel,
        val description: String? = null,
        val descriptionColor: Int = color.text_secondary
    ) : CedearsCongratsModel() {
        /**
         * Reads fields in the exact order that writeToParcel writes them. Here description is the
         * only nullable field, and readString returns null for a null written by writeString.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            icon = parcelableCreator<CedearsIconModel>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleColor)
            parcel.writeInt(animatedIcon)
            parcel.writeInt(titleButton)
            parcel.writeString(title)
            icon.writeToParcel(parcel, flags)
            parcel.writeString(description)
            parcel.writeInt(descriptionColor)
        }

        /**
         * Zero means none of the contents is flagged as containing file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CedearsCongratsError> = object : Parcelable.Creator<CedearsCongratsError> {
                override fun createFromParcel(parcel: Parcel): CedearsCongratsError {
                    return CedearsCongratsError(parcel)
                }

                override fun newArray(size: Int): Array<CedearsCongratsError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The default descriptionColors holds three entries: highlight first, then primary twice.
     */
    data class CedearsCongratsSuccess(
        val titleColor: Int = color.text_primary,
        val animatedIcon: Int = R.raw.congrats_success,
        val title: String,
        val icon: CedearsIconModel,
        val descriptions: List<String>,
        val descriptionColors: List<Int> = listOf(color.text_highlight, color.text_primary, color.text_primary)
    ) : CedearsCongratsModel() {

        /**
         * Colors come back length-prefixed. For example, three colors are written as 3, c1, c2,
         * c3, and the repeat loop reads three ints. An empty list round-trips as empty rather than
         * falling back to the three-entry default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            icon = parcelableCreator<CedearsIconModel>().createFromParcel(parcel),
            descriptions = parcel.createStringArrayList() as List<String>,
            descriptionColors = mutableListOf<Int>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(parcel.readInt())
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleColor)
            parcel.writeInt(animatedIcon)
            parcel.writeString(title)
            icon.writeToParcel(parcel, flags)
            parcel.writeStringList(descriptions)
            // A Parcel has no framing for a run of ints, so the size is written first to tell the
            // reader how many follow.
            parcel.writeInt(descriptionColors.size)
            descriptionColors.forEach {
                parcel.writeInt(it)
            }
        }

        /**
         * Zero means none of the contents is flagged as containing file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CedearsCongratsSuccess> =
                object : Parcelable.Creator<CedearsCongratsSuccess> {
                    override fun createFromParcel(parcel: Parcel): CedearsCongratsSuccess {
                        return CedearsCongratsSuccess(parcel)
                    }

                    override fun newArray(size: Int): Array<CedearsCongratsSuccess?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        private val className: String = CedearsCongratsModel::class.java.simpleName
    }
}
