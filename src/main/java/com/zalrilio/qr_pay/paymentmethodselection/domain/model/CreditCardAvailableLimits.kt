/*
 * Models a credit card's available limit in three forms: separate single-payment and installment
 * limits, one shared total, or no limit data. Each form answers canPay for an amount and parcels
 * itself, so an owner can write it as a polymorphic Parcelable.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcel
import android.os.Parcelable

interface CreditCardAvailableLimits : Parcelable {
    /**
     * isSinglePaymentAmount tells whether the amount is paid at once, and implementations may
     * ignore it.
     */
    fun canPay(
        amount: Long,
        isSinglePaymentAmount: Boolean,
    ): Boolean

    data class UnfoldedAvailableLimit(
        val singlePayment: Int,
        val installmentsPayment: Int,
    ) : CreditCardAvailableLimits {
        override fun canPay(
            amount: Long,
            isSinglePaymentAmount: Boolean,
        ): Boolean {
            // Picks the limit by payment kind and compares inclusively. Amount 1000 with
            // singlePayment 1000 passes, while the same amount in installments against
            // installmentsPayment 800 fails.
            return if (isSinglePaymentAmount) {
                singlePayment >= amount
            } else {
                installmentsPayment >= amount
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // createFromParcel reads the two ints back in this same order.
            dest.writeInt(singlePayment)
            dest.writeInt(installmentsPayment)
        }

        companion object CREATOR : Parcelable.Creator<UnfoldedAvailableLimit> {
            override fun createFromParcel(parcel: Parcel): UnfoldedAvailableLimit {
                return UnfoldedAvailableLimit(
                    singlePayment = parcel.readInt(),
                    installmentsPayment = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<UnfoldedAvailableLimit?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UnifiedAvailableLimit(val total: Int) : CreditCardAvailableLimits {
        override fun canPay(
            amount: Long,
            isSinglePaymentAmount: Boolean,
        ): Boolean {
            // The flag is ignored, because one total covers both payment kinds.
            return total >= amount
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<UnifiedAvailableLimit> {
            override fun createFromParcel(parcel: Parcel): UnifiedAvailableLimit {
                return UnifiedAvailableLimit(parcel.readInt())
            }

            override fun newArray(size: Int): Array<UnifiedAvailableLimit?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UnavailableLimits : CreditCardAvailableLimits {
        override fun canPay(
            amount: Long,
            isSinglePaymentAmount: Boolean,
        ): Boolean {
            // Without limit data, every amount is accepted.
            return true
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes a placeholder int that the creator reads back and discards, which keeps the
            // read position matched to what was written.
            dest.writeInt(1)
        }

        /**
         * Declared as a static field because an object has no companion. Android finds Parcelable
         * creators through a static CREATOR field, and this createFromParcel returns the
         * singleton.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<UnavailableLimits> {
                override fun createFromParcel(parcel: Parcel): UnavailableLimits {
                    parcel.readInt() // Read the integer placeholder
                    return UnavailableLimits
                }

                override fun newArray(size: Int): Array<UnavailableLimits?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
