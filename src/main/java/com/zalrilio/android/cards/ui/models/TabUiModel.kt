/*
 * Pairs a tab's title and image, both stored as Int values.
 */
package com.zalrilio.android.cards.ui.models

data class TabUiModel(val title: Int, val image: Int)
