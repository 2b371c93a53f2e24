/*
 * Carries the plans to display and whether the plan selector shows.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

data class CreditCardFeaturesUiModel(
    val showSelector: Boolean,
    val plans: List<CreditCardPlanUiModel>,
)
