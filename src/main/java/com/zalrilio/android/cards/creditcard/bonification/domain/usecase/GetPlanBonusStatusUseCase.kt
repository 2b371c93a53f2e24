/*
 * Builds the credit card home's bonus-status model. getPlanBonusStatus fetches the onboarding
 * status and, only if that succeeds, asks GetGoalDateUseCase for the formatted dates. Either
 * failure is returned as-is and stops the build. The reached flag from the status then drives the
 * title, the icon and which goal-date subtitle is used.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.cards.creditcard.bonification.data.repository.BonusStatusRepository
import com.zalrilio.android.cards.creditcard.bonification.domain.mapper.ConditionDtoMapper
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonusGoalDate
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonusStatusDomainModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.iconmodel.BonusStatusIcon
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.BonusTitleLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.BonusGoalDateSubtitle
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.BonusSubtitleLabel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.BonusWithoutGoalDateSubtitle
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.label.subtitle.HomeMonthlyCostSubtitle
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil

class GetPlanBonusStatusUseCase(
    private val repository: BonusStatusRepository,
    private val bonusConditionDtoToDomainMapper: ConditionDtoMapper,
    private val getBonusGoalDateUseCase: GetGoalDateUseCase,
    private val getStringUtil: GetStringUtil,
) {
    suspend fun getPlanBonusStatus(
    ): Result<BonusStatusDomainModel> {
        // The two calls run one after the other, and the goal-date lookup is skipped entirely when
        // the status fetch fails.
        when (val response = repository.fetchOnboardingStatus()) {
            is Result.Success -> {
                val result = response.data
                // If the date lookup fails, the status already fetched is discarded and the whole
                // call returns the date error.
                val bonusGoalDateResult: Result<BonusGoalDate> = getBonusGoalDateUseCase.getGoalDate()
                return when (bonusGoalDateResult) {
                    is Result.Success -> {
                        val bonusGoalDate = bonusGoalDateResult.data
                        val label = BonusTitleLabel.HomeTitleLabel(result.reached)
                        val map = bonusConditionDtoToDomainMapper
                        val subtitle = HomeMonthlyCostSubtitle(result.monthlyCost, getStringUtil)
                        // With reached true the subtitle shows closingDate; otherwise it shows
                        // nextClosingDate. For example, a plan that has not reached its goal shows
                        // the date derived through minusDays2(1).
                        val goalDateSubtitle: BonusSubtitleLabel = if (result.reached) {
                            BonusGoalDateSubtitle(bonusGoalDate.closingDate, getStringUtil)
                        } else {
                            BonusWithoutGoalDateSubtitle(bonusGoalDate.nextClosingDate, getStringUtil)
                        }
                        return BonusStatusDomainModel(
                            title = label,
                            monthlyCostLabel = subtitle,
                            goalBonusDateLabel = goalDateSubtitle,
                            icon = BonusStatusIcon.HomeBonusStatusIcon(result.reached),
                            bonusTermsAndConditions = result.bonusTermsAndConditions,
                            selectedPlan = null,
                            bonificationReasons = result.condition.map { map.toDomainItem(it) }
                        ).toSuccess()
                    }

                    is Result.Error -> bonusGoalDateResult
                }
            }
            is Result.Error -> return response
        }
    }

}
