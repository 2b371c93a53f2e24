/*
 * Couples a progress indicator color state with a reached percentage value.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model

data class ProgressIndicatorModel(
    val progressIndicatorStatus: BonusProgressIndicatorStatus,
    val reachedPercent: Float
)
