/*
 * Fetches the credit card plans from the repository and reduces them to a two-value preview: the
 * lowest monthly cost and the highest limit across all plans. The result is mapped inside the
 * repository's Result, and both values are formatted as strings.
 */
package com.zalrilio.android.cards.creditcard.ftu.domain

import com.zalrilio.android.cards.creditcard.core.model.CreditCardPlanLimits
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUFeaturesPreview
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCentsPlain

class GetProductPlansValuesPreviewUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository
) {
    companion object {
        // Highest of the three limits of a plan
        private fun maxLimitOf(limits: CreditCardPlanLimits): Long =
            maxOf(limits.total, maxOf(limits.singlePayment, limits.installmentsPayment))
    }

    suspend fun loadPreview(): Result<FTUFeaturesPreview> =
        coreCreditCardRepository.getPlansAndFeatures().map { value: List<CreditCardPlan> ->
            val maxLimit = value.maxOfOrNull { maxLimitOf(it.limits) }
            // An empty plan list makes maxOfOrNull return null, which becomes an empty string
            // rather than a formatted zero.
            val maxLimitString = maxLimit?.formatCentsPlain().orEmpty()
            val minCost = value.minOfOrNull { it.monthlyCost }
            // The cost uses a different formatter than the limit, and an empty list again yields
            // an empty string.
            val minCostString = minCost?.formatCentsLong().orEmpty()
            // The constructor takes the cost first and the limit second.
            return@map FTUFeaturesPreview(minCostString, maxLimitString)
        }
}
