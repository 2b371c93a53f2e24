/*
 * Holds the bonification state shown for a credit card bonus, whether a background is drawn, and
 * an optional free-of-charge reason. The companion factories build the fixed combinations. Only
 * fromOutdatedWithoutGoals fills in a reason, copied from a BonusStatus.WithoutGoalsAndFree item,
 * and the other three leave it null.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel

import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.button.BonusStatus

data class BonusUiModel(
    val bonificationStatus: BonificationStatus,
    val showBackground: Boolean,
    val freeOfChargeReason: String?,
) {

    companion object {
        fun alreadyBonified() =
            BonusUiModel(
                bonificationStatus = BonificationStatus.AlreadyBonified,
                showBackground = false,
                freeOfChargeReason = null,
            )

        fun notYetBonified() =
            BonusUiModel(
                bonificationStatus = BonificationStatus.NotYetBonified,
                showBackground = true,
                freeOfChargeReason = null,
            )

        /**
         * The outdated case pairs OutdatedAlreadyBonified with no background.
         */
        fun fromOutdatedWithoutGoals(item: BonusStatus.WithoutGoalsAndFree) =
            BonusUiModel(
                bonificationStatus = BonificationStatus.OutdatedAlreadyBonified,
                showBackground = false,
                freeOfChargeReason = item.freeOfChargeReason,
            )

        /**
         * Produces exactly the same values as notYetBonified.
         */
        fun defaultModel() =
            BonusUiModel(
                bonificationStatus = BonificationStatus.NotYetBonified,
                showBackground = true,
                freeOfChargeReason = null,
            )
    }
}
