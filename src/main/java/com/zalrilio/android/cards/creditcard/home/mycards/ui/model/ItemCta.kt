package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

/**
 * Trailing call-to-action shown on a row in "My Cards".
 *
 * - [Arrow]: an arrow only.
 * - [Label]: a text label.
 */
sealed class ItemCta {
    object Arrow : ItemCta()
    /**
     * A data class, so two labels with equal text compare equal.
     */
    data class Label(val text: String) : ItemCta()
}
