/*
 * Holds one promotion's display text, premium flag, list of weekdays and optional validity and
 * limit, and flattens them into an Android Parcel by hand. writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. The weekday list goes out as a count followed by one name per day. Each
 * nullable nested object goes out as a 0/1 marker followed by its own parcel data. Validity is
 * read through its own CREATOR, while Limit is read through kotlinx.parcelize's parcelableCreator.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromotionModel(
    val id: String = "",
    val place: String = "",
    val image: String = "",
    val headerImage: String? = "",
    val boxBenefit: String = "",
    val description: String = "",
    val fullDescription: String = "",
    val legals: String = "",
    val isPremium: Boolean = false,
    val daysOfWeek: List<DayOfWeek> = emptyList(),
    val validity: Validity? = null,
    val limit: Limit? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        final val CREATOR = object : Parcelable.Creator<PromotionModel> {
            override fun createFromParcel(parcel: Parcel): PromotionModel {
                // `readString()!!` throws if a null string was written. headerImage is the only
                // field read without it, matching its nullable type.
                val id = parcel.readString()!!
                val place = parcel.readString()!!
                val image = parcel.readString()!!
                val headerImage = parcel.readString()
                val boxBenefit = parcel.readString()!!
                val description = parcel.readString()!!
                val fullDescription = parcel.readString()!!
                val legals = parcel.readString()!!
                // The flag travels as an int: writeToParcel stores 1 or 0, and any nonzero value
                // reads back as true.
                val isPremium = parcel.readInt() != 0
                // This count is the prefix written by writeToParcel. For an empty list it is 0, so
                // the loop reads nothing.
                val size = parcel.readInt()
                val daysOfWeek = mutableListOf<DayOfWeek>()
                repeat(size) {
                    // Days are stored by enum name. valueOf throws IllegalArgumentException if a
                    // stored name no longer matches a DayOfWeek constant.
                    val day = DayOfWeek.valueOf(parcel.readString()!!)
                    daysOfWeek.add(day)
                }
                // The marker int is read first: 0 means null and no nested bytes follow; 1 means
                // the Validity fields come next.
                val validity = if (parcel.readInt() == 0) null else Validity.CREATOR.createFromParcel(parcel)
                val limit = if (parcel.readInt() == 0) null else parcelableCreator<Limit>().createFromParcel(parcel)
                return PromotionModel(
                    id,
                    place,
                    image,
                    headerImage,
                    boxBenefit,
                    description,
                    fullDescription,
                    legals,
                    isPremium,
                    daysOfWeek,
                    validity,
                    limit
                )
            }

            override fun newArray(size: Int): Array<PromotionModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must mirror createFromParcel exactly. A reordered or skipped field
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.place)
        parcel.writeString(this.image)
        parcel.writeString(this.headerImage)
        parcel.writeString(this.boxBenefit)
        parcel.writeString(this.description)
        parcel.writeString(this.fullDescription)
        parcel.writeString(this.legals)
        parcel.writeInt(if (this.isPremium) 1 else 0)

        parcel.writeInt(daysOfWeek.size)
        daysOfWeek.forEach { dayOfWeek ->
            parcel.writeString(dayOfWeek.name)
        }

        // Writing the 0/1 marker before the nested object lets the reader tell a null from the
        // start of the object's fields.
        if (this.validity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.validity.writeToParcel(parcel, flags)
        }

        if (this.limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.limit.writeToParcel(parcel, flags)
        }
    }
}
