/*
 * Models a card's limits either as one shared limit or as separate installment and single-payment
 * limits. Both variants expose available and limit, and the base class derives a rounded
 * percentage from them and picks a status color. Each variant parcels itself by delegating to
 * CreditCardLimit and writes no marker for which variant it is, so only the matching CREATOR can
 * read it back.
 */
package com.zalrilio.android.cards.creditcard.limits.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.AvailablePercentageLimitsStatus
import kotlin.math.roundToInt

sealed class CreditCardLimits : Parcelable {

    /**
     * Nothing keeps available at or below limit, so usagePercentage can pass 100: 1500 of 1000
     * gives 150. A limit of 0 gives 0 instead of dividing by zero.
     */
    abstract val available: Int
    abstract val limit: Int

    // Share of the limit that is still available, rounded to a whole percent.
    val usagePercentage: Int
        get() = if (limit == 0) 0 else (available.toDouble() / limit * 100).roundToInt()

    /**
     * Picks the first status, in enum declaration order, whose range from first to last inclusive
     * holds usagePercentage, and is null when no range does.
     */
    val statusColor: Int?
        get() = AvailablePercentageLimitsStatus.values()
            .firstOrNull {
                usagePercentage in it.percentageRange.first..it.percentageRange.last
            }
            ?.color

    data class UnifiedLimit(
        val total: CreditCardLimit
    ) : CreditCardLimits() {

        override val available: Int
            get() = total.available
        override val limit: Int
            get() = total.limit

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            total.writeToParcel(parcel, flags)
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<UnifiedLimit> = object : Parcelable.Creator<UnifiedLimit> {
                override fun createFromParcel(parcel: Parcel) = UnifiedLimit(
                    total = CreditCardLimit.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<UnifiedLimit>(size)
            }
        }
    }

    data class UnfoldedLimit(
        val installmentsPayment: CreditCardLimit,
        val singlePayment: CreditCardLimit
    ) : CreditCardLimits() {

        /**
         * Only singlePayment feeds available and limit, so installmentsPayment never affects
         * usagePercentage or statusColor.
         */
        override val available: Int
            get() = singlePayment.available
        override val limit: Int
            get() = singlePayment.limit

        override fun describeContents() = 0

        /**
         * Installments are written before the single payment, which is the order createFromParcel
         * reads them back in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            installmentsPayment.writeToParcel(parcel, flags)
            singlePayment.writeToParcel(parcel, flags)
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<UnfoldedLimit> = object : Parcelable.Creator<UnfoldedLimit> {
                override fun createFromParcel(parcel: Parcel) = UnfoldedLimit(
                    installmentsPayment = CreditCardLimit.CREATOR.createFromParcel(parcel),
                    singlePayment = CreditCardLimit.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<UnfoldedLimit>(size)
            }
        }
    }
}
