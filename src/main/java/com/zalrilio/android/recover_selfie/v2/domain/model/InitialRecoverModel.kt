/*
 * Navigation argument for entering recovery, holding an email, a token and a back-press override
 * flag. All three have defaults, so a no-argument instance has an empty email and token with
 * overriding switched on. The fields are parcelled one by one in a fixed order.
 */
package com.zalrilio.android.recover_selfie.v2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.ui.util.NavParcelable

data class InitialRecoverModel(
    val email:String = "",
    val token:String="",
    val overrideBackPress:Boolean =true
) : NavParcelable {
    /**
     * Mirrors the order used by writeToParcel. The flag travels as an int, so any nonzero value
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
        // Encodes the flag as 1 or 0 to match the nonzero check in the parcel constructor.
        parcel.writeInt(if (overrideBackPress) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InitialRecoverModel> {
        override fun createFromParcel(parcel: Parcel): InitialRecoverModel {
            return InitialRecoverModel(parcel)
        }

        override fun newArray(size: Int): Array<InitialRecoverModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
