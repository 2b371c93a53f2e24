/*
 * Extension that wraps a DebitCard model in the HomeCard.DebitCard variant.
 */
package com.zalrilio.android.cards.ui.models

import com.zalrilio.android.card.models.DebitCard

fun DebitCard.toHomeCard() = HomeCard.DebitCard(this)
