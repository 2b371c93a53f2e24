/*
 * Carries a business's avatar, heading, address and name, and implements Parcelable by hand.
 * writeToParcel writes the four fields in a fixed order, and the private parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.zalrilio.android.pymes_onboarding.account.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.core.models.user.Address

data class BusinessModel(
    val avatar: String?,
    val headingBusiness: String?,
    val businessAddress: Address,
    val businessName: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(headingBusiness)
        out.writeParcelable(businessAddress, flags)
        out.writeString(businessName)
    }
    /**
     * Read order must match writeToParcel exactly, or values land in the wrong fields; the !!
     * calls throw if the address or name comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BusinessModel::class.java.classLoader)!!,
        parcel.readString()!!,
    )
    companion object CREATOR : Parcelable.Creator<BusinessModel> {
        override fun createFromParcel(parcel: Parcel) = BusinessModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BusinessModel?>(size)
    }
}
