/*
 * Bundles the four status sub-models into one Parcelable. writeToParcel writes the three cedears
 * sub-models inline, with no class name or marker, and then writes the account status through
 * writeParcelable. createFromParcel must read them in that same order, calling each sub-model's
 * CREATOR directly on the shared parcel. Any change to a sub-model's parcel layout shifts
 * everything written after it.
 */
package com.zalrilio.android.cedears.status.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.provider.mep.AccountStatusModel

data class CedearsStatusModel(
    val featureEnableModel: CedearsFeatureEnableModel,
    val workingHoursModel: CedearsWorkingHoursModel,
    val flagsModel: CedearsFlagsModel,
    val cedearsAccountStatusModel: AccountStatusModel
) : Parcelable {

    companion object {
        /**
         * Evaluates to the simple class name, "CedearsStatusModel".
         */
        val tag: String = CedearsStatusModel::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<CedearsStatusModel> {
            override fun createFromParcel(parcel: Parcel) = CedearsStatusModel(
                featureEnableModel = CedearsFeatureEnableModel.CREATOR.createFromParcel(parcel),
                workingHoursModel = CedearsWorkingHoursModel.CREATOR.createFromParcel(parcel),
                flagsModel = CedearsFlagsModel.CREATOR.createFromParcel(parcel),
                cedearsAccountStatusModel = parcel.readParcelable<AccountStatusModel>(
                    CedearsStatusModel::class.java.classLoader
                )!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CedearsStatusModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        featureEnableModel.writeToParcel(parcel, flags)
        workingHoursModel.writeToParcel(parcel, flags)
        flagsModel.writeToParcel(parcel, flags)
        parcel.writeParcelable(cedearsAccountStatusModel, flags)
    }
}
