/*
 * Wraps an amount in cents as a Parcelable value. writeToParcel stores the single long, and the
 * parcel constructor, used by CREATOR, reads it back. Equality, hashing and toString use only that
 * amount.
 */
package com.zalrilio.android.cards.creditcard.paysummary.uimodel

import android.os.Parcel
import android.os.Parcelable

class PaymentAmount(val amountInCents: Long): Parcelable {
    /**
     * Must read exactly what writeToParcel writes, in the same order. A new field needs matching
     * changes in both places.
     */
    constructor(parcel: Parcel) : this(
        amountInCents  = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amountInCents)
    }


    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only amountInCents, so two separate instances of 500 cents are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAmount) return false

        if (amountInCents != other.amountInCents) return false

        return true
    }

    override fun hashCode(): Int {
        return amountInCents.hashCode()
    }

    override fun toString(): String {
        return "PaymentAmount(amountInCents=$amountInCents)"
    }


    companion object CREATOR : Parcelable.Creator<PaymentAmount> {
        override fun createFromParcel(parcel: Parcel): PaymentAmount {
            return PaymentAmount(parcel)
        }

        override fun newArray(size: Int): Array<PaymentAmount?> {
            return arrayOfNulls(size)
        }
    }
}
