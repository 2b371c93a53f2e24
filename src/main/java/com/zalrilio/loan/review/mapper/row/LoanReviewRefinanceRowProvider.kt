/*
 * Builds the review rows for a refinance. It starts with an optional refinanced amount, then the
 * requested amount under its own title, taxes, the return amount, the installment count and value,
 * the first installment date, the startDay payment day, the payment type and the given amount.
 * Rows are passed to insertOrAdd in the order written, and here the first installment date comes
 * before the payment day, the reverse of the regular provider.
 */
package com.zalrilio.loan.review.mapper.row

import android.content.Context
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.AmountTitle
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.FirstInstallmentDate
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.GivenAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.InstallmentCount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.InstallmentValue
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.PaymentDate
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.PaymentType
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.RefinanceAdvancementAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.ReturnAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.TaxesAmount
import com.zalrilio.loan.review.model.LoanReviewRow
import com.zalrilio.loan.review.type.ReviewTypeProperties

class LoanReviewRefinanceRowProvider : LoanReviewRowProvider {
    override fun provideRows(
        loanReviewType: ReviewTypeProperties,
        loanSingleSimulation: LoanSingleSimulation,
        taxesAmount: Long,
        requestAmount: Long,
        refinanceAmount: Long?,
        startDay: Int,
        context: Context
    ): List<LoanReviewRow?> = mutableListOf<LoanReviewRow?>().apply {
        // RefinanceAdvancementAmount gives null when refinanceAmount is null or not above zero,
        // e.g. 0, so this entry can be null.
        insertOrAdd(RefinanceAdvancementAmount(refinanceAmount).toRow())
        insertOrAdd(AmountTitle(R.string.X3, requestAmount).toRow())
        insertOrAdd(TaxesAmount(taxesAmount).toRow())
        insertOrAdd(ReturnAmount(loanSingleSimulation).toRow())
        insertOrAdd(InstallmentCount(loanSingleSimulation).toRow())
        insertOrAdd(InstallmentValue(loanSingleSimulation).toRow())
        insertOrAdd(
            FirstInstallmentDate(
                loanSingleSimulation.firstInstallmentDate.parseDate(),
                context
            ).toRow()
        )
        insertOrAdd(PaymentDate(startDay).toRow())
        insertOrAdd(PaymentType.toRow())
        // The given amount is the request minus taxes, e.g. 20000 - 1000 = 19000, and is null when
        // the review type has no amountTitle.
        insertOrAdd(GivenAmount(loanReviewType.amountTitle, (requestAmount - taxesAmount)).toRow())
    }
}
