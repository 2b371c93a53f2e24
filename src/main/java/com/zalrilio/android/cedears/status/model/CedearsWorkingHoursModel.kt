/*
 * Pairs the online flag with the bottom sheet to show and parcels them by hand. The flag goes
 * first as an int, 1 or 0, and the bottom sheet's own fields follow inline on the same parcel.
 */
package com.zalrilio.android.cedears.status.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import kotlinx.parcelize.parcelableCreator

/**
 * @param cedearsBottomSheetModel data to be shown in a bottom sheet
 */
data class CedearsWorkingHoursModel(
    val isOnline: Boolean,
    val cedearsBottomSheetModel: CedearsBottomSheetModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CedearsWorkingHoursModel> {
            override fun createFromParcel(parcel: Parcel) = CedearsWorkingHoursModel(
                isOnline = parcel.readInt() != 0,
                cedearsBottomSheetModel = parcelableCreator<CedearsBottomSheetModel>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CedearsWorkingHoursModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOnline) 1 else 0)
        cedearsBottomSheetModel.writeToParcel(parcel, flags)
    }
}
