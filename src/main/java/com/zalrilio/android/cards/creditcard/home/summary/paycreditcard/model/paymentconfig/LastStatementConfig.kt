/*
 * Models the three states the last statement can be in for paying the card, each variant
 * parcelling itself by hand. The two singleton states carry no data, so they write one placeholder
 * int and read it back to keep the parcel position in step. The automatic-payment state writes
 * only its PendingScheduledPayment and rebuilds it through that type's parcelize creator. No
 * variant writes a tag of its own, so the reader must pick the right CREATOR, for example from the
 * class name that Parcel.writeParcelable records.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PendingScheduledPayment

sealed class LastStatementConfig : Parcelable {

    object ThereIsNoStatementYet : LastStatementConfig() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value is never checked on read; it only has to be consumed so that both sides
            // advance the parcel by the same four bytes.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ThereIsNoStatementYet> =
            object : Parcelable.Creator<ThereIsNoStatementYet> {
                override fun createFromParcel(parcel: Parcel): ThereIsNoStatementYet {
                    parcel.readInt()
                    // Returning the singleton rather than a new instance keeps identity
                    // comparisons and when-branches working after a round trip.
                    return ThereIsNoStatementYet
                }

                override fun newArray(size: Int): Array<ThereIsNoStatementYet?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object AutomaticPaymentIsStoppedJustForThisStatement : LastStatementConfig() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AutomaticPaymentIsStoppedJustForThisStatement> =
            object : Parcelable.Creator<AutomaticPaymentIsStoppedJustForThisStatement> {
                override fun createFromParcel(parcel: Parcel): AutomaticPaymentIsStoppedJustForThisStatement {
                    parcel.readInt()
                    return AutomaticPaymentIsStoppedJustForThisStatement
                }

                override fun newArray(size: Int): Array<AutomaticPaymentIsStoppedJustForThisStatement?> {
                    return arrayOfNulls(size)
                }
            }
    }

    class WillBePayedAutomatically(val pendingScheduledPayment: PendingScheduledPayment) :
        LastStatementConfig() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The whole layout is delegated to the payment, so nothing may be written before or
            // after it without changing the read side.
            pendingScheduledPayment.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WillBePayedAutomatically> =
                object : Parcelable.Creator<WillBePayedAutomatically> {
                    override fun createFromParcel(parcel: Parcel): WillBePayedAutomatically {
                        // parcelableCreator finds the payment's generated CREATOR, mirroring the
                        // delegated write.
                        return WillBePayedAutomatically(
                            parcelableCreator<PendingScheduledPayment>().createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<WillBePayedAutomatically?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
