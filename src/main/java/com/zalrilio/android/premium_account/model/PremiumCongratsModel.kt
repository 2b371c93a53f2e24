/*
 * Packs a plan name and its benefit list into an Android Parcel and rebuilds them, writing the
 * list as a count followed by each item.
 */
package com.zalrilio.android.premium_account.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.premium_account.model.PremiumItemModel.BenefitItemModel

data class PremiumCongratsModel(val planName: String, val benefitList: List<BenefitItemModel>) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(planName)
        // The size goes first so createFromParcel knows how many items to read; an empty list
        // writes only 0.
        writeInt(benefitList.size)
        benefitList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PremiumCongratsModel> {
        override fun createFromParcel(parcel: Parcel): PremiumCongratsModel {
            return with(parcel) {
                val planName = readString()!!
                val benefitList = mutableListOf<BenefitItemModel>()
                val benefitListSize = readInt()

                // A count of 3 reads three BenefitItemModel entries in a row, each through that
                // class's own creator.
                for (i in 0 until benefitListSize) {
                    benefitList.add(BenefitItemModel.CREATOR.createFromParcel(parcel))
                }

                return@with PremiumCongratsModel(planName, benefitList)
            }
        }

        override fun newArray(size: Int): Array<PremiumCongratsModel?> {
            return arrayOfNulls(size)
        }
    }
}
