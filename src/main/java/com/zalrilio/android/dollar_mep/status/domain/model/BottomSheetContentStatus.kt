/*
 * Parcelable bundle of three optional models (account status, feature-disabled info, error
 * extras), so one object can carry whichever applies. Writing and reading must follow the same
 * order: the account status goes through the platform's generic parcelable support, and each of
 * the other two is preceded by an int presence flag and then written by its own class.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.provider.mep.AccountStatusModel

data class BottomSheetContentStatus(
    val accountStatus: AccountStatusModel? = null,
    val featureDisabled: FeatureDisabledModel? = null,
    val errorExtrasModel: ErrorExtrasModel? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // AccountStatusModel is written through writeParcelable, so it must be Parcelable; a null
        // value is accepted and reads back as null.
        parcel.writeParcelable(accountStatus, flags)
        // A 0 or 1 presence flag comes before each nested model, so the reader knows whether to
        // call that model's creator or to use null.
        if (featureDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featureDisabled.writeToParcel(parcel, flags)
        }
        if (errorExtrasModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorExtrasModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetContentStatus> {
        override fun createFromParcel(parcel: Parcel): BottomSheetContentStatus {
            // Reads must match writeToParcel exactly: parcelable, flag plus feature model, then
            // flag plus error model. For example, flags 1 then 0 rebuild a featureDisabled value
            // with errorExtrasModel left null.
            return BottomSheetContentStatus(
                parcel.readParcelable(BottomSheetContentStatus::class.java.classLoader),
                if(parcel.readInt() == 0) null else FeatureDisabledModel.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ErrorExtrasModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BottomSheetContentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
