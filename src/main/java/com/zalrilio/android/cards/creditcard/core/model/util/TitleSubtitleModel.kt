/*
 * Pairs an optional title and subtitle, each null unless given.
 */
package com.zalrilio.android.cards.creditcard.core.model.util

data class TitleSubtitleModel(val title: String? = null, val subtitle: String? = null)
