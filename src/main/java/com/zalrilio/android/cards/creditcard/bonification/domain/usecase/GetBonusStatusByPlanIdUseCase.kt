/*
 * Builds the onboarding bonus-status model for one credit card plan. loadBonusStatus fetches that
 * plan's status from the repository and, on success, combines the response's terms and its
 * conditions with a fixed onboarding title and icon, a monthly-cost subtitle built from the
 * caller's value, and the caller's selected plan. A repository error is returned unchanged, and
 * nothing else is computed in that case.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.cards.creditcard.bonification.data.repository.BonusStatusRepository
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonusStatusDomainModel
import com.zalrilio.android.cards.creditcard.bonification.domain.model.item.OnboardingBonusCondition
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.iconmodel.BonusStatusIcon
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.BonusTitleLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.OnboardingMonthlyCostSubtitle
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil

class GetBonusStatusByPlanIdUseCase(
    private val repository: BonusStatusRepository,
    private val getStringUtil: GetStringUtil,
) {
    suspend fun loadBonusStatus(
        creditCardPlanId: Long,
        monthlyCost: Long,
        selectedPlan: String,
    ): Result<BonusStatusDomainModel> {
        val result = repository.fetchPlanStatus(creditCardPlanId = creditCardPlanId)
        return when (result) {
            is Result.Success -> {
                val response = result.data
                // The monthly cost shown comes from the caller's argument, not from the repository
                // response, so the two can disagree if the caller passes a stale value.
                val subtitle = OnboardingMonthlyCostSubtitle(monthlyCost, getStringUtil)
                // The goal-date label is always null on this path, and each response condition
                // becomes exactly one reason through OnboardingBonusCondition.fromDto, keeping the
                // response order.
                BonusStatusDomainModel(
                    title = BonusTitleLabel.OnboardingTitleLabel,
                    monthlyCostLabel = subtitle,
                    goalBonusDateLabel = null,
                    icon = BonusStatusIcon.OnboardingBonusStatusIcon,
                    bonusTermsAndConditions = response.bonusTermsAndConditions,
                    selectedPlan = selectedPlan,
                    bonificationReasons = response.condition.map { OnboardingBonusCondition.fromDto(it) }
                ).toSuccess()
            }
            is Result.Error -> result
        }
    }
}
