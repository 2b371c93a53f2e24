/*
 * Holds a card description text and whether a Visa icon is shown with it.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

data class CardDescriptionModel(
    val showVisaIcon: Boolean,
    val text: String,
)
