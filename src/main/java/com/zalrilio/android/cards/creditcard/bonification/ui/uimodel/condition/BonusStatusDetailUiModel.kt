/*
 * Builds the detail view data for one bonus condition: its list item, a description, an optional
 * deeplink with its button title, and whether the condition was met. Each real factory hands the
 * item to the matching BonusStatusItemUiModel factory. The rest of the values come from the same
 * domain model.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition

import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OutdatedSalaryBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.ProgressBonusCondition

data class BonusStatusDetailUiModel(
    val item: BonusStatusItemUiModel,
    val description: String,
    val deeplink: String?,
    val deeplinkButtonTitle: String?,
    val isReached: Boolean,
) {

    companion object {
        /**
         * Returns null, just like empty, so callers get no detail in either case and cannot tell
         * the two apart.
         */
        fun unavailable(): BonusStatusDetailUiModel? = null

        fun empty(): BonusStatusDetailUiModel? = null

        /**
         * Outdated salary bonuses are always marked not reached, and their text comes from howTo
         * rather than a description field.
         */
        fun fromOutdatedSalaryBonus(domainModel: OutdatedSalaryBonusCondition) =
            BonusStatusDetailUiModel(
                item = BonusStatusItemUiModel.fromOutdatedSalaryBonus(domainModel),
                description = domainModel.howTo,
                deeplink = domainModel.deeplink,
                deeplinkButtonTitle = domainModel.progressButtonLabel.getButtonTitle(),
                isReached = false,
            )

        fun fromProgressBonus(domainModel: ProgressBonusCondition) =
            BonusStatusDetailUiModel(
                description = domainModel.description,
                deeplink = domainModel.deeplink,
                deeplinkButtonTitle = domainModel.progressButtonLabel.getButtonTitle(),
                isReached = domainModel.isReached,
                item = BonusStatusItemUiModel.fromProgressBonus(domainModel),
            )
    }
}
