/*
 * Holds the two preformatted strings that a story page shows in its price preview.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.model

data class FTUFeaturesPreview(
    val monthlyCost: String,
    val limitAvailable: String
)
