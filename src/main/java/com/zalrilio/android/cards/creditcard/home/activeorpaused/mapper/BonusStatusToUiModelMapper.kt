/*
 * Maps each BonusStatus to the bonus UI model built by its factory, or to null when the feature is
 * not available. Only WithoutGoalsAndFree carries data, and it is passed through. The when has no
 * else branch, so any new status needs a branch here for this to compile.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.mapper

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.button.BonusStatus

class BonusStatusToUiModelMapper {
    fun mapToUiModel(status: BonusStatus): BonusUiModel? = when (status) {
        BonusStatus.FeatureNotAvailable -> null
        BonusStatus.HasReachedAccountBonification -> BonusUiModel.alreadyBonified()
        BonusStatus.HasntYetReachedBonification -> BonusUiModel.notYetBonified()
        is BonusStatus.WithoutGoalsAndFree -> BonusUiModel.fromOutdatedWithoutGoals(status)
        BonusStatus.WithoutGoalsAndNotBonified -> BonusUiModel.defaultModel()
    }
}
