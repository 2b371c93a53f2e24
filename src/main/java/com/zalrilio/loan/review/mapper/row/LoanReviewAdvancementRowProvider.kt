/*
 * Builds the review rows for the advancement kind of loan: the requested amount, taxes, the return
 * amount, the first installment date, the payment type and the amount handed over. Each row comes
 * from a LoanReviewRowRegistry entry's toRow and is passed to insertOrAdd in the order written.
 * Unlike the regular and refinance providers, it adds no installment count, installment value or
 * startDay row.
 */
package com.zalrilio.loan.review.mapper.row

import android.content.Context
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.AdvancementPaymentDate
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.AmountTitle
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.GivenAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.PaymentType
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.ReturnAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.TaxesAmount
import com.zalrilio.loan.review.model.LoanReviewRow
import com.zalrilio.loan.review.type.ReviewTypeProperties

class LoanReviewAdvancementRowProvider : LoanReviewRowProvider {
    override fun provideRows(
        loanReviewType: ReviewTypeProperties,
        loanSingleSimulation: LoanSingleSimulation,
        taxesAmount: Long,
        requestAmount: Long,
        refinanceAmount: Long?,
        startDay: Int,
        context: Context
    ): List<LoanReviewRow?> = mutableListOf<LoanReviewRow?>().apply {
        insertOrAdd(AmountTitle(R.string.b4, requestAmount).toRow())
        insertOrAdd(TaxesAmount(taxesAmount).toRow())
        insertOrAdd(ReturnAmount(loanSingleSimulation).toRow())
        // The parsed first installment date is shown under the same title that PaymentDate uses in
        // the other providers.
        insertOrAdd(
            AdvancementPaymentDate(
                loanSingleSimulation.firstInstallmentDate.parseDate(),
                context
            ).toRow()
        )
        insertOrAdd(PaymentType.toRow())
        // The given amount is the request minus taxes, e.g. 10000 - 1500 = 8500; GivenAmount
        // yields null when loanReviewType has no amountTitle.
        insertOrAdd(GivenAmount(loanReviewType.amountTitle, (requestAmount - taxesAmount)).toRow())
    }
}
