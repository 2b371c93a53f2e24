/*
 * Defines two kinds of premium-screen list item under one sealed parent, each hand-written as
 * Parcelable so it can travel in an Intent or Bundle. Each class writes its fields in constructor
 * order, and its CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.zalrilio.android.premium_account.model

import android.os.Parcel
import android.os.Parcelable

sealed class PremiumItemModel {

    data class BenefitItemModel(
        val title: String,
        val description: String,
        val detail: String,
        val icon: String
    ) : PremiumItemModel(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes fields in declaration order; createFromParcel below relies on exactly this
         * sequence of four strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(detail)
            parcel.writeString(icon)
        }

        companion object CREATOR : Parcelable.Creator<BenefitItemModel> {
            override fun createFromParcel(parcel: Parcel): BenefitItemModel {
                // The non-null assertions throw if a slot holds null, which writeToParcel never
                // produces because every field is a non-null String.
                return BenefitItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BenefitItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike BenefitItemModel, icon here is an Int written with writeInt, so the parcel layout is
     * string, string, int.
     */
    data class BonusesItemModel(
        val title: String,
        val description: String,
        val icon: Int
    ) : PremiumItemModel(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BonusesItemModel> {
            override fun createFromParcel(parcel: Parcel): BonusesItemModel {
                // Read order must mirror writeToParcel above, or title, description and icon
                // receive each other's values.
                return BonusesItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BonusesItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
