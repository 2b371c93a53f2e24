/*
 * Holds one option's icons, texts and nullable navigation target for display.
 */
package com.zalrilio.android.cards.creditcard.home.requestcard.ui

data class RequestCardOption(
    val icon: Int,
    val title: String,
    val description: String? = null,
    val endIcon: Int? = null,
    val navigateTo: String?
)
