/*
 * Bundles a HomeCard with its Indicator so the two travel as one value.
 */
package com.zalrilio.android.cards.domain.model.indicator

import com.zalrilio.android.cards.ui.models.HomeCard

data class HomeCardWithIndicator(
    val card: HomeCard,
    val indicator: Indicator
)
