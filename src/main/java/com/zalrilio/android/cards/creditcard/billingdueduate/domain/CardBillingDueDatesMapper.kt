/*
 * Turns billing due date records into display items, building a closing-date card and a
 * payment-date card for each record, with text looked up through the injected string helper.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardBillDateModel
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardDueDateItem
import com.zalrilio.android.cards.creditcard.core.model.plans.BillingDueDates
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatDayOfMonth

class CardBillingDueDatesMapper(private val getStringUtil: GetStringUtil) {

    /**
     * Maps one-to-one in input order, so an empty list gives an empty list; only the day comes
     * from each record's dates, while titles, descriptions and the short-month label are the same
     * resource strings for every item.
     */
    fun toDueDateItems(items: List<BillingDueDates>): List<CardDueDateItem> {
        return items.map { cardFine ->
            CardDueDateItem(
                cardFine.id,
                CardBillDateModel(
                    title = getStringUtil.getFormattedString(R.string.credit_card_closing_date_title),
                    description = getStringUtil.getFormattedString(R.string.credit_card_closing_date_description),
                    day = cardFine.closingDate.formatDayOfMonth(),
                    shortMonth = getStringUtil.getFormattedString(R.string.credit_card_date_short_month)
                ),
                CardBillDateModel(
                    title = getStringUtil.getFormattedString(R.string.credit_card_payment_date_title),
                    description = getStringUtil.getFormattedString(R.string.credit_card_payment_date_description),
                    day = cardFine.dueDate.formatDayOfMonth(),
                    shortMonth = getStringUtil.getFormattedString(R.string.credit_card_date_short_month)
                )
            )
        }
    }
}
