/*
 * Wraps the one text string for the current statement header.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

data class CurrentStatementHeaderModel(
    val text: String,
)
