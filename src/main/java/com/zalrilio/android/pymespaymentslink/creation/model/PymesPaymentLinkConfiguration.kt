/*
 * Describes a payment link being set up: its title, amount, card options, installment bubbles and
 * their interest entries, with checks the creation flow can query and hand-written Parcel support.
 * The validation methods match bubble values against installment counts in the interest list, so
 * both lists must use the same numbering for any match to occur. Title, amount, the credit flag
 * and the interest-free flag can be changed in place, while the debit flag is fixed at
 * construction.
 */
package com.zalrilio.android.pymespaymentslink.creation.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

data class PymesPaymentLinkConfiguration(
    var title: String,
    var amount: Long,
    val shouldSupportDebitCard: Boolean,
    var shouldSupportCreditCard: Boolean,
    var hasInstallmentWithoutInterest: Boolean,
    var installments: List<PymesPaymentCreationBubblesModel>,
    var interests: List<PymesPaymentIntallmentModel>
) : Parcelable {
    /**
     * True only when credit is supported, the interest-free flag is off, and at least one bubble
     * other than value 1 is selected.
     */
    fun isOnlyCreditCardSupported() =
        shouldSupportCreditCard && !hasInstallmentWithoutInterest && !hasNoActiveBubbles()

    // Fails only when credit cards are supported and a selected option carries interest
    fun isInstallmentInterestValid() = if (hasInstallmentWithoutInterest) true
    else getFilteredInterests().none { it.getInterests() != 0 && shouldSupportCreditCard }

    // Interests of the selected installment options, leaving out the single payment
    fun getFilteredInterests() = interests.filter {
        // For example, an interest entry for 3 installments is kept only if a bubble with value 3
        // is selected, and entries for 1 installment are always dropped.
        it.getInstallments() != 1 && installments.any { installment ->
            installment.value == it.getInstallments() && installment.isSelected
        }
    }

    fun hasAmount() = amount > 0
    /**
     * The comparison is strict, so an amount of exactly 900 is not above the limit.
     */
    fun isAmountAboveLimit() = amount > 900
    /**
     * True for an empty list, or when no bubble is selected except possibly the one with value 1.
     */
    fun hasNoActiveBubbles() = installments.all { if (it.value == 1) true else !it.isSelected }
    override fun describeContents() = 0
    /**
     * Booleans are written as 1/0 ints and each list is preceded by its size; createFromParcel
     * reads everything back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(amount)
        parcel.writeInt(if (shouldSupportDebitCard) 1 else 0)
        parcel.writeInt(if (shouldSupportCreditCard) 1 else 0)
        parcel.writeInt(if (hasInstallmentWithoutInterest) 1 else 0)
        parcel.writeInt(installments.size)
        installments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(interests.size)
        interests.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PymesPaymentLinkConfiguration> = object : Parcelable.Creator<PymesPaymentLinkConfiguration> {
            override fun createFromParcel(parcel: Parcel): PymesPaymentLinkConfiguration {
                return PymesPaymentLinkConfiguration(
                    title = parcel.readString()!!,
                    amount = parcel.readLong(),
                    shouldSupportDebitCard = parcel.readInt() != 0,
                    shouldSupportCreditCard = parcel.readInt() != 0,
                    hasInstallmentWithoutInterest = parcel.readInt() != 0,
                    installments = ArrayList<PymesPaymentCreationBubblesModel>().apply {
                        repeat(parcel.readInt()) {
                            add(PymesPaymentCreationBubblesModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    interests = ArrayList<PymesPaymentIntallmentModel>().apply {
                        repeat(parcel.readInt()) {
                            add(PymesPaymentIntallmentModel.CREATOR.createFromParcel(parcel))
                        }
                    }

                )
            }

            override fun newArray(size: Int): Array<PymesPaymentLinkConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
