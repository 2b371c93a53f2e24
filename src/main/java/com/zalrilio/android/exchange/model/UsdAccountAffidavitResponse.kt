/*
 * Holds whether a USD account affidavit was already accepted, plus optional display text,
 * deserialized by Gson. It also round-trips through a Parcel, using the JvmField CREATOR and the
 * private Parcel constructor.
 */
package com.zalrilio.android.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UsdAccountAffidavitResponse(
    @field:SerializedName("alreadyAccepted")
    val alreadyAccepted: Boolean,

    @field:SerializedName("displayText")
    val displayText: String? = null
) : Parcelable {

    companion object {
        /**
         * TAG is the class's simple name.
         */
        private val TAG: String = UsdAccountAffidavitResponse::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<UsdAccountAffidavitResponse> {
            override fun createFromParcel(parcel: Parcel) = UsdAccountAffidavitResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<UsdAccountAffidavitResponse>(size)
        }
    }

    /**
     * The boolean comes back from the stored int: any nonzero value means true. The string is read
     * second to match the write order.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (alreadyAccepted) 1 else 0)
        parcel.writeString(displayText)
    }

}
