/*
 * Bundles a tab title with a list of promotions into a Parcelable. Each promotion's bytes are
 * delegated to PromotionModel's own write and read methods.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * title defaults to "Free" only when the object is built in code. A parcel read always supplies
 * the stored title.
 */
class PromotionTabModel(
    val title: String = "Free",
    val benefits: List<PromotionModel>
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        final val CREATOR = object : Parcelable.Creator<PromotionTabModel> {
            override fun createFromParcel(parcel: Parcel): PromotionTabModel {
                val title = parcel.readString()!!
                val benefitsSize = parcel.readInt()
                val benefits = mutableListOf<PromotionModel>()
                // Each promotion is read in sequence with PromotionModel.CREATOR, so each call
                // consumes exactly what the matching writeToParcel wrote.
                repeat(benefitsSize) {
                    val promotionModel = PromotionModel.CREATOR.createFromParcel(parcel)
                    benefits.add(promotionModel)
                }

                return PromotionTabModel(title = title, benefits = benefits)
            }

            override fun newArray(size: Int): Array<PromotionTabModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // The count prefix tells createFromParcel how many promotions to read. An empty list
        // writes only 0.
        parcel.writeInt(benefits.size)
        benefits.forEach { promotionModel ->
            promotionModel.writeToParcel(parcel, flags)
        }
    }
}
