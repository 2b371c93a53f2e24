/*
 * Moves an optional AccountStatusResult and description through a Parcel. writeToParcel writes a
 * presence flag, the enum name when present, then the description, and Creator reads them back in
 * that same order, so both sides must change together. CREATOR is the static field Android looks
 * up to rebuild instances.
 */
package com.zalrilio.android.core.provider.mep

import android.os.Parcel
import android.os.Parcelable

data class AccountStatusModel(val accountStatusResult: AccountStatusResult? = null, val accountStatusDescription: String? = null) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag lets the reader skip the name for null, so BLOCKED writes 1 then
        // "BLOCKED".
        if (accountStatusResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountStatusResult.name)
        }
        parcel.writeString(accountStatusDescription)
    }

    class Creator : Parcelable.Creator<AccountStatusModel> {
        override fun createFromParcel(parcel: Parcel): AccountStatusModel {
            return AccountStatusModel(
                if (parcel.readInt() == 0) null else AccountStatusResult.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountStatusModel?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatusModel> = Creator()
    }
}
