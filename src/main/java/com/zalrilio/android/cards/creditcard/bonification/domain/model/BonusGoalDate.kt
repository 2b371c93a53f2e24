/*
 * Holds a closing date and the next closing date as strings.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model

data class BonusGoalDate(
    val closingDate: String,
    val nextClosingDate: String
)
