/*
 * Wraps a sponsor link so it can be passed in a Bundle or Intent; the link is written as one
 * string and read back in the same order.
 */
package com.zalrilio.android.onboarding.presentation.under_age.warning

import android.os.Parcel
import android.os.Parcelable

data class SponsorLinkModel(val sponsorLink: String) : Parcelable {
    /**
     * Throws if the parcel yields a null string, because the property is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sponsorLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SponsorLinkModel> {
        override fun createFromParcel(parcel: Parcel): SponsorLinkModel {
            return SponsorLinkModel(parcel)
        }

        override fun newArray(size: Int): Array<SponsorLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
