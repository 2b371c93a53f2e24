/*
 * Carries a price amount and currency, and is made Parcelable by hand. writeToParcel writes the
 * amount and then the currency's enum name, and CREATOR reads them back in that same order.
 */
package com.zalrilio.android.insurances.purchase.model

import android.os.Parcel
import android.os.Parcelable

data class InsurancePricing(
    val amount: Long,
    val currency: Currency,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(amount)
        writeString(currency.name)
    }

    companion object CREATOR : Parcelable.Creator<InsurancePricing> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // readString()!! throws if no name was written, and valueOf throws if the name matches
            // no Currency constant.
            InsurancePricing(readLong(), Currency.valueOf(readString()!!))
        }

        override fun newArray(size: Int): Array<InsurancePricing?> =
            arrayOfNulls(size)
    }
}
