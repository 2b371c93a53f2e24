/*
 * Turns a bonus status domain condition into the UI models for its list row and its detail view,
 * choosing the factory by the condition's concrete type. The class holds no state, so its two
 * methods can be called in any order and on any thread.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.mapper

import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.BonusStatusDomainItemModel
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.CampaignBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OnboardingBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OutdatedSalaryBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.ProgressBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusDetailUiModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusItemUiModel

class BonusDomainConditionMapper {

    /**
     * Campaign and onboarding conditions map to fixed detail models without reading their data.
     * Only the outdated-salary and progress conditions pass their fields on. The nullable result
     * must be handled by callers.
     */
    fun toDetailUiModel(
        domainModel: BonusStatusDomainItemModel
    ): BonusStatusDetailUiModel? {
        return when (domainModel) {
            is CampaignBonusCondition -> BonusStatusDetailUiModel.unavailable()

            is OnboardingBonusCondition -> BonusStatusDetailUiModel.empty()

            is OutdatedSalaryBonusCondition -> BonusStatusDetailUiModel.fromOutdatedSalaryBonus(domainModel)

            is ProgressBonusCondition -> BonusStatusDetailUiModel.fromProgressBonus(domainModel)
        }
    }

    fun toItemUiModel(
        domainModel: BonusStatusDomainItemModel
    ): BonusStatusItemUiModel {
        // Unlike the detail mapping, each condition type here builds its item from its own data.
        // Neither `when` has an else branch, so a new condition subtype will not compile until
        // both methods handle it.
        return when (domainModel) {
            is CampaignBonusCondition -> BonusStatusItemUiModel.fromCampaignBonus(domainModel)

            is OnboardingBonusCondition -> BonusStatusItemUiModel.fromOnboardingBonus(domainModel)

            is OutdatedSalaryBonusCondition -> BonusStatusItemUiModel.fromOutdatedSalaryBonus(domainModel)

            is ProgressBonusCondition -> BonusStatusItemUiModel.fromProgressBonus(domainModel)
        }
    }

}
