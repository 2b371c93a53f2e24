/*
 * Gives both progress states the same default track color and a distinct fill color for
 * already-bonified versus not-yet-bonified progress.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model

import com.zalrilio.android.cards.R

enum class BonusProgressIndicatorStatus(val backgroundIndicatorColor: Int = R.color.y,
                                        val progresIndicatorColor: Int) {
    PROGRESS_ALREADY_BONUS(progresIndicatorColor = R.color.f),
    PROGRESS_NOT_YET_BONUS(progresIndicatorColor = R.color.o)
}
