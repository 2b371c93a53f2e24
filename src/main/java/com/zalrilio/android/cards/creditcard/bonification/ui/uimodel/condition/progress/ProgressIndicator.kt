/*
 * Turns bonus progress data into a ProgressIndicatorModel holding a status and a progress
 * fraction. The nested classes do not implement the enclosing interface; it only groups them, and
 * each exposes its own conversion method.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.progress

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonusProgressIndicatorStatus
import com.zalrilio.android.cards.creditcard.bonification.domain.model.ProgressIndicatorModel

interface ProgressIndicator {

    data class CampaignProgressIndicator(
        private val remainingMonths: Int,
        private val durationInMonths: Int,
    ) {
        /**
         * For example, 3 remaining of 12 months gives (12 - 3) / 12 = 0.75; the status is fixed to
         * the already-bonus value here.
         */
        fun toProgressIndicatorModel(): ProgressIndicatorModel {
            // Fraction of the campaign's months already elapsed
            val progress = if (remainingMonths >= 0 && durationInMonths > 0) {
                (durationInMonths - remainingMonths).toFloat() / durationInMonths.toFloat()
            } else {
                // Negative remaining months or a non-positive duration give 0, which also avoids
                // dividing by zero.
                0f
            }
            return ProgressIndicatorModel(
                progressIndicatorStatus = BonusProgressIndicatorStatus.PROGRESS_ALREADY_BONUS,
                reachedPercent = progress
            )
        }
    }

    data class ReachableProgressIndicator(
        private val reachedPercent: Int,
        private val isReached: Boolean
    ) {
        /**
         * Scales a whole percent to a fraction, so 40 becomes 0.4, and picks the status from
         * isReached alone, not from the percent.
         */
        fun toProgressIndicatorModel(): ProgressIndicatorModel {
            return ProgressIndicatorModel(
                progressIndicatorStatus = if (isReached) {
                    BonusProgressIndicatorStatus.PROGRESS_ALREADY_BONUS
                } else {
                    BonusProgressIndicatorStatus.PROGRESS_NOT_YET_BONUS
                },
                reachedPercent = reachedPercent.toFloat() / 100f
            )
        }
    }
}
