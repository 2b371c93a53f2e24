/*
 * Wraps a single email so it can be passed as a navigation argument. It writes and reads that one
 * string from the parcel.
 */
package com.zalrilio.android.recover_selfie.v2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.ui.util.NavParcelable

data class RecoverWaitingWrapper(val email: String) : NavParcelable {
    /**
     * The non-null assertion throws if this parcel position holds a null string instead of the
     * value written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }


    companion object CREATOR : Parcelable.Creator<RecoverWaitingWrapper> {
        override fun createFromParcel(parcel: Parcel): RecoverWaitingWrapper {
            return RecoverWaitingWrapper(parcel)
        }

        override fun newArray(size: Int): Array<RecoverWaitingWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
