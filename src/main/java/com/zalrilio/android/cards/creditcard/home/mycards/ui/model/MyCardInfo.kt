/*
 * Holds one card's display state for the my-cards list, and is parcelable so it can pass between
 * Android components. Balance and available limit are each sealed types for loading, error or
 * amount states. The with methods return updated copies and never change the original, so callers
 * must keep the returned value.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyCardInfo(
    val id: String,
    val type: MinimumCreditCardInfo.CreditCardType,
    val status: MyCardStatus,
    val balance: MyCardBalanceInfo,
    val limitAvailable: MyCardLimitAvailableInfo,
    val design: PlasticCreditCardDesign,
    val last4Label: Last4Label,
) : Parcelable {

    val cardId: String
        get() = id

    val cardStatus: MyCardStatus
        get() = status

    /**
     * Loading and Error carry no amount; Available holds the figure set through withBalance.
     */
    sealed class MyCardBalanceInfo : Parcelable {
        @Parcelize
        data class Available(val amount: Long) : MyCardBalanceInfo()

        @Parcelize
        object Error : MyCardBalanceInfo()

        @Parcelize
        object Loading : MyCardBalanceInfo()
    }

    /**
     * AccountLimitAvailable carries no amount, unlike Available.
     */
    sealed class MyCardLimitAvailableInfo : Parcelable {
        @Parcelize
        data class Available(val amount: Long) : MyCardLimitAvailableInfo()

        @Parcelize
        object AccountLimitAvailable : MyCardLimitAvailableInfo()

        @Parcelize
        object Error : MyCardLimitAvailableInfo()

        @Parcelize
        object Loading : MyCardLimitAvailableInfo()
    }

    @Parcelize
    enum class MyCardStatus : Parcelable {
        ACTIVE, PAUSED;

        /**
         * Any status other than ACTIVE, which here is only PAUSED, counts as inactive.
         */
        fun isActive() = this == ACTIVE
    }

    @Parcelize
    data class Last4Label(val hasAsterisks: Boolean, val label: String) : Parcelable {
        val showIcon: Boolean
            get() = hasAsterisks

        val text: String
            get() = label
    }

    /**
     * Stores the magnitude, so a balance of -1500 and one of 1500 both display as 1500.
     */
    fun withBalance(balance: Long) = this.copy(balance = MyCardBalanceInfo.Available(Math.abs(balance)))
    fun withLimitAvailable(limitAvailable: Long) = this.copy(
        limitAvailable = MyCardLimitAvailableInfo.Available(
            nonNegative(limitAvailable)
        )
    )

    /**
     * Clamps values below zero: -200 becomes 0, while 0 and 350 pass through unchanged.
     */
    private fun nonNegative(value: Long) = if (value < 0L) 0L else value
    fun withBalanceError() = this.copy(balance = MyCardBalanceInfo.Error)
    fun withLimitAvailableError() = this.copy(limitAvailable = MyCardLimitAvailableInfo.Error)
}
