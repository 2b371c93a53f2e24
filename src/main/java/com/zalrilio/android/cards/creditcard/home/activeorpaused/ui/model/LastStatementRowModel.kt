/*
 * Holds the amount, the formatted payment text and the due-date calendar for the last-statement
 * row, with value equality over all three fields.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import android.text.Spanned
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardHomeCalendarModel

class LastStatementRowModel
    constructor(
        val amount: AmountInCents,
        val paymentInformation: Spanned,
        val dueDate: CreditCardHomeCalendarModel,
    ) {
        override fun toString() = "${this::class.java.simpleName}(amount=$amount, paymentInformation=$paymentInformation, dueDate=$dueDate)"

        // Equal only when amount, paymentInformation and dueDate each match by their own equals.
        override fun equals(other: Any?) =
            this === other ||
                    ((other is LastStatementRowModel) &&
                            (amount == other.amount) &&
                            (paymentInformation == other.paymentInformation) &&
                            (dueDate == other.dueDate))

        // Combines the three field hashes with the multiplier 31 in declaration order. For hashes
        // 1, 2 and 3 it gives 31 * (31 * 1 + 2) + 3 = 1026.
        override fun hashCode() = 31 * (31 * amount.hashCode() + paymentInformation.hashCode()) + dueDate.hashCode()
    }
