/*
 * Card schemes, each tied to a drawable, parcelled by constant name.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.pymespaymentslink.R

enum class CardName(val idRes: Int) : Parcelable {
    CABAL(R.drawable.ic_cabal),
    VISA(R.drawable.ic_visa),
    MASTERCARD(R.drawable.ic_mastercard),
    AMEX(R.drawable.ic_amex),
    OTHER(R.drawable.ic_other_card)
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant's name is the parcelled form, so renaming a constant changes what gets
        // written.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardName> {
        override fun createFromParcel(parcel: Parcel): CardName {
            // valueOf throws on a null or unknown name rather than falling back to OTHER.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardName?> {
            return arrayOfNulls(size)
        }
    }
}
