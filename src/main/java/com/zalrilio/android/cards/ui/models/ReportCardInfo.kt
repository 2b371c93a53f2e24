/*
 * Describes the card being reported as one of two parcelable variants, so it can travel between
 * screens in a Bundle.
 */
package com.zalrilio.android.cards.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.card.models.CardType
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import kotlinx.parcelize.Parcelize

sealed class ReportCardInfo : Parcelable {
    companion object {
        /**
         * Exposed read-only through tag below.
         */
        private val TAG = ReportCardInfo::class.java.simpleName
        val tag: String
            get() = TAG
    }

    /**
     * Credit variant keys on a String id and carries last four digits and holder name.
     */
    @Parcelize
    data class ReportCreditCardInfo(
        val cardId: String,
        val cardType: MinimumCreditCardInfo.CreditCardType,
        val last4: String,
        val cardHolderName: String,
    ) : ReportCardInfo()

    /**
     * Debit variant keys on an Int id, unlike the credit one.
     */
    @Parcelize
    data class ReportDebitCardInfo(
        val cardId: Int,
        val cardType: CardType
    ) : ReportCardInfo()
}
