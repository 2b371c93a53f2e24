/*
 * Builds the card text about interest owed and any pre-cancellation cost, or null when there is
 * nothing to show. buildCard takes the combined path only when the cost has both a positive fee
 * and a positive tax. Otherwise, or when there is no cost, it falls back to buildInterestCard,
 * which shows interest alone and returns null unless interestBalance is positive.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.LoanPreCancellationCost
import com.zalrilio.loan.refinance.commons.model.LoanInterestAndPreCancellationUiModel

class GetInterestAndPreCancellationCardUseCase(
    private val getStringUtil: GetStringUtil
) {

    private fun buildInterestCard(
        interestBalance: Long,
        interestString: String
    ) = if (interestBalance > 0) {
        LoanInterestAndPreCancellationUiModel(
            title = getStringUtil.getStringWithVarArgs(
                R.string.loan_interest_card_title,
                interestString
            ),
            subtitle = getStringUtil.getStringWithVarArgs(
                R.string.loan_interest_card_subtitle,
                interestString
            )
        )
    } else null

    fun buildCard(
        interestBalance: Long,
        preCancellationCost: LoanPreCancellationCost?
    ): LoanInterestAndPreCancellationUiModel? {
        // Formatted once and shared by the combined card and the interest-only card.
        val interestString = interestBalance.formatCurrencyWithSymbol()
        val model = preCancellationCost?.let { preCancellationCost ->
            if (preCancellationCost.fee > 0f && preCancellationCost.tax > 0f) {
                val taxAmount = preCancellationCost.formattedTotal
                val taxPercentage = preCancellationCost.percentage.toString()
                // With positive interest, the title shows interest plus the cost's totalCents as
                // one currency amount, so 5000 and 1200 give the formatted 6200. The subtitle
                // splits this into interest, percentage and formatted total.
                val finalModel = if (interestBalance > 0) {
                    LoanInterestAndPreCancellationUiModel(
                        title = getStringUtil.getStringWithVarArgs(
                            R.string.loan_interest_and_pre_cancellation_card_title,
                            (interestBalance + preCancellationCost.totalCents).formatCurrencyWithSymbol()
                        ),
                        subtitle = getStringUtil.getStringWithVarArgs(
                            R.string.loan_interest_and_pre_cancellation_card_subtitle,
                            interestString,
                            taxPercentage,
                            taxAmount
                        )
                    )
                } else {
                    // Without positive interest, the interest title resource is reused but filled
                    // with the cost's formatted total rather than an interest amount.
                    LoanInterestAndPreCancellationUiModel(
                        title = getStringUtil.getStringWithVarArgs(
                            R.string.loan_interest_card_title,
                            taxAmount
                        ),
                        subtitle = getStringUtil.getStringWithTwoParams(
                            R.string.loan_pre_cancellation_card_subtitle,
                            taxPercentage,
                            taxAmount
                        )
                    )
                }
                finalModel
            } else {
                buildInterestCard(interestBalance, interestString)
            }
        }
        return model ?: buildInterestCard(interestBalance, interestString)
    }
}
