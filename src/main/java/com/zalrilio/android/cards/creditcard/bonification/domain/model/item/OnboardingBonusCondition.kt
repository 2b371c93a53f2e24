/*
 * An onboarding bonus condition item with icon, title and description, built from a data-layer
 * condition DTO.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.model.item

import com.zalrilio.android.cards.creditcard.bonification.data.model.onboarding.BonusConditionDto
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.label.ProgressDescriptionLabel

import java.util.UUID

data class OnboardingBonusCondition(
    val icon: String,
    val title: String,
    val description: ProgressDescriptionLabel.OnboardingProgressInformation
): BonusStatusDomainItemModel {
    companion object {
        /**
         * Copies the icon, takes the DTO name as the title and wraps the DTO description in an
         * onboarding progress label.
         */
        fun fromDto(onboardingBonusCondition: BonusConditionDto): OnboardingBonusCondition {
            return OnboardingBonusCondition(
                icon = onboardingBonusCondition.icon,
                title = onboardingBonusCondition.name,
                description = ProgressDescriptionLabel.OnboardingProgressInformation(onboardingBonusCondition.description)
            )
        }
    }

    /**
     * Random per instance and left out of equals, so two fromDto calls on one DTO give equal items
     * with different ids.
     */
    private val uuid = UUID.randomUUID().toString()

    override val id: String
        get() = uuid
}
