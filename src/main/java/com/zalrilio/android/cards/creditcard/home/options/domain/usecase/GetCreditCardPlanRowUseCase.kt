/*
 * Turns the repository's card plan into the plan row UI state, or hands back the repository's
 * Result.Error unchanged. The plan's name, its monthly cost and the first card design's colour
 * feed the row, while the bonification status is always null and the icon is fixed.
 */
package com.zalrilio.android.cards.creditcard.home.options.domain.usecase

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsPlanUiState
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import java.util.Locale

class GetCreditCardPlanRowUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val getStringUtil: GetStringUtil,
) {
    suspend operator fun invoke(): Result<CreditCardOptionsPlanUiState> {
        return when (val result = coreCreditCardRepository.getCardPlans()) {
            is Result.Success -> {
                val plan = result.data
                // Assumes cardDesigns is not empty, because first() throws on an empty list; only
                // the first design's colorHex reaches the row.
                val firstCard = plan.cardDesigns.first()
                // Locale.ROOT makes the uppercase name the same whatever the device language is.
                CreditCardOptionsPlanUiState.CreditCardOptionsPlan(
                    name = plan.name.uppercase(Locale.ROOT),
                    monthlyCostLabel = formatMonthlyCost(plan.monthlyCost),
                    bonificationStatus = null,
                    icon = R.drawable.c0,
                    colorHex = firstCard.colorHex,
                ).toSuccess()
            }
            is Result.Error -> result
        }
    }

    /**
     * The amount formatted by formatCurrencyWithSpacedSymbol comes first, then one space, then the
     * suffix string resolved through GetStringUtil.
     */
    private fun formatMonthlyCost(monthlyCost: Long): String {
        return monthlyCost.formatCurrencyWithSpacedSymbol() +
            " " +
            getStringUtil.getStringWithOptionalParam(R.string.X3)
    }
}
