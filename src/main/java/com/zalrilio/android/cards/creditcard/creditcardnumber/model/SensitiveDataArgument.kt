/*
 * Defines the parcelable arguments that open the sensitive-data bottom sheets; each variant
 * carries the card id, and only the show variant also carries the card's color, type and active
 * flag.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.model

import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import kotlinx.parcelize.Parcelize

sealed interface SensitiveDataArgument : Parcelable {
    val cardId: String

    @Parcelize
    data class NotificationSensitiveDataBottomSheet(
        override val cardId: String,
    ) : SensitiveDataArgument

    @Parcelize
    data class ShowSensitiveDataBottomSheet(
        override val cardId: String,
        val creditCardColor: String,
        val creditCardType: MinimumCreditCardInfo.CreditCardType,
        val creditCardIsActive: Boolean,
    ) : SensitiveDataArgument

    companion object {
        /**
         * Derived from the interface's simple class name.
         */
        val TAG: String = SensitiveDataArgument::class.java.simpleName
    }
}
