/*
 * Builds the review rows for a regular loan with no refinance part. The rows are the requested
 * amount, taxes, the return amount, the installment count and value, the payment day from
 * startDay, the first installment date, the payment type and the amount handed over. Each comes
 * from a LoanReviewRowRegistry entry's toRow and is passed to insertOrAdd in the order written.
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
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.ReturnAmount
import com.zalrilio.loan.review.mapper.row.LoanReviewRowRegistry.TaxesAmount
import com.zalrilio.loan.review.model.LoanReviewRow
import com.zalrilio.loan.review.type.ReviewTypeProperties

class LoanReviewRegularRowProvider : LoanReviewRowProvider {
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
        insertOrAdd(InstallmentCount(loanSingleSimulation).toRow())
        insertOrAdd(InstallmentValue(loanSingleSimulation).toRow())
        // startDay is shown as plain text through the payment-day template, e.g. 5 becomes "5".
        insertOrAdd(PaymentDate(startDay).toRow())
        // parseDate must yield a Date here, because FirstInstallmentDate takes a non-null Date.
        insertOrAdd(
            FirstInstallmentDate(
                loanSingleSimulation.firstInstallmentDate.parseDate(),
                context
            ).toRow()
        )
        insertOrAdd(PaymentType.toRow())
        // The given amount is requestAmount minus taxesAmount, e.g. 5000 - 250 = 4750; the row is
        // null when amountTitle is null.
        insertOrAdd(GivenAmount(loanReviewType.amountTitle, (requestAmount - taxesAmount)).toRow())
    }
}
