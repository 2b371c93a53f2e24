/*
 * Builds the navigation buttons for a Loan, each pairing a title and icon resource with an Intent
 * from the target activity's createIntent. Entries are added in a fixed order:
 * LoanCancellationActivity, then LoanRefinanceActivity, then LoanPaymentHistoryActivity under a
 * loan-type condition.
 */
package com.zalrilio.loan.commons.usecacse

import android.content.Context
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.loan.R
import com.zalrilio.loan.cancellation.ui.activity.LoanCancellationActivity
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.detail.presentation.NavigationButtonModel
import com.zalrilio.loan.history.ui.activity.LoanPaymentHistoryActivity
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceActivity

class GetNavigationActionUseCase {
    /**
     * Every button, including the conditional one, is disabled when the loan is fully paid. The
     * Context is used only to build the intents. The result is a list whose order follows the add
     * calls below.
     */
    suspend fun getNavigationActions(
        context: Context,
        loanDetail: Loan
    ) = buildList {
        // This is the first entry and is always added.
        add(
            NavigationButtonModel(
                title = R.string.t0,
                icon = R.drawable.p,
                intent = LoanCancellationActivity.createIntent(context, loanDetail),
                shouldDisableButton = loanDetail.isFullyPaid
            )
        )
        // This is the second entry and is always added.
        add(
            NavigationButtonModel(
                title = R.string.C0,
                icon = R.drawable.q,
                intent = LoanRefinanceActivity.createIntent(
                    context, loanDetail
                ),
                shouldDisableButton = loanDetail.isFullyPaid
            )
        )
        // Payment history is not offered for advancements
        addIfNotNull(
            condition = loanDetail.loanType != LoanCreationType.ADVANCEMENT,
            item = NavigationButtonModel(
                title = R.string.n0,
                icon = R.drawable.o,
                intent = LoanPaymentHistoryActivity.createIntent(context, loanDetail),
                shouldDisableButton = loanDetail.isFullyPaid
            )
        )
    }
}
