/*
 * Decides which bonus state the credit card home shows. getBonusStatus first checks a
 * remote-config gate through ShouldShowBonusButtonInCreditCardHomeUseCase. Only if the gate is on
 * does it fetch the bonus status. It then maps the feature status and the free-of-charge flag onto
 * a single BonusStatus.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusFeatureStatus
import com.zalrilio.android.cards.creditcard.bonification.data.repository.BonusStatusRepository
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.button.BonusStatus
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetBonusStatusUseCase(
    private val shouldShowBonusButtonInCreditCardHomeUseCase: ShouldShowBonusButtonInCreditCardHomeUseCase,
    private val repository: BonusStatusRepository,
) {

    suspend fun getBonusStatus(
    ): Result<BonusStatus>? {
        // A disabled gate yields null rather than a Result.Error, and the repository is not
        // called, so callers must handle null separately from failure.
        if (!shouldShowBonusButtonInCreditCardHomeUseCase.isEnabled()) return null
        val response = repository.fetchBonusStatus()
        return when (response) {
            is Result.Success -> {
                val data = response.data
                // WITH_GOALS plus free gives HasReachedAccountBonification and plus not free gives
                // HasntYetReachedBonification. WITHOUT_GOALS plus free carries freeOfChargeReason,
                // and DISABLED ignores isFreeOfCharge.
                val status = when (data.status) {
                    BonusFeatureStatus.WITH_GOALS -> {
                        if (data.isFreeOfCharge) {
                            BonusStatus.HasReachedAccountBonification
                        } else {
                            BonusStatus.HasntYetReachedBonification
                        }
                    }

                    BonusFeatureStatus.WITHOUT_GOALS -> {
                        if (data.isFreeOfCharge)
                            BonusStatus.WithoutGoalsAndFree(data.freeOfChargeReason)
                        else BonusStatus.WithoutGoalsAndNotBonified
                    }

                    BonusFeatureStatus.DISABLED -> {
                        BonusStatus.FeatureNotAvailable
                    }
                }
                status.toSuccess()
            }
            is Result.Error -> response
        }
    }

}
