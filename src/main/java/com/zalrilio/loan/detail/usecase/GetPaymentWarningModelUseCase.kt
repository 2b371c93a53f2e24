/*
 * Builds the warning card for a loan's detail screen, or no card at all for advancement loans. The
 * card is chosen in priority order: an overdue unpaid installment first, then delinquency, then a
 * default card with no bottom sheet. Delinquency is asked of IsALoanDelinquentUseCase once per
 * call and reused both to pick the card and to pick the overdue card's modal text. Only the
 * delinquent card has a button that carries an intent, built from the application context.
 */
package com.zalrilio.loan.detail.usecase

import android.content.Context
import com.zalrilio.android.core.provider.PagoFacilIntentProvider
import com.zalrilio.android.core.util.extensions.isDueOrPast
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.model.LoanButtonModel
import com.zalrilio.loan.commons.usecacse.IsALoanDelinquentUseCase
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.detail.model.PaymentWarningBottomSheetModel
import com.zalrilio.loan.detail.model.PaymentWarningCardModel

/**
 * The application context is held only to build the payment intent for the delinquent card's
 * primary button.
 */
class GetPaymentWarningModelUseCase constructor(
    private val applicationContext: Context,
    private val pagoFacilIntentProvider: PagoFacilIntentProvider,
    private val isALoanDelinquentUseCase: IsALoanDelinquentUseCase,
) {
    /**
     * Returns null only for advancement loans; every other loan gets one of the three card
     * variants.
     */
    fun getPaymentWarningCardModel(loan: Loan): PaymentWarningCardModel? {
        // Returns early, so advancement loans skip both the schedule scan and the delinquency
        // check.
        if (loan.loanType == LoanCreationType.ADVANCEMENT) {
            return null
        }
        // Takes the first unpaid installment in schedule order whose payment date is due or past.
        // Installments with no payment date count as not due.
        val delayedInstallment = loan.paymentSchedule.find { installment ->
            !installment.paid && (installment.paymentDate?.isDueOrPast() ?: false)
        }

        // Computed before the branch because both the overdue and delinquent cases depend on it.
        val isDelinquent = isALoanDelinquentUseCase.isDelinquent(loan)
        return when {
            // An overdue installment wins even when the loan is also delinquent. For example, an
            // unpaid installment due yesterday on a delinquent loan lands here, not in the
            // delinquent branch, and delinquency only switches the modal description.
            delayedInstallment != null && !delayedInstallment.paid ->
                PaymentWarningCardModel(
                    leftIconId = R.drawable.H,
                    text = R.string.B0,
                    textColor = R.color.A,
                    backgroundColor = R.color.z,
                    bottomSheetModel = PaymentWarningBottomSheetModel(
                        modalTitle = R.string.y0,
                        modalDesc = if (isDelinquent) {
                            // Modal description used when the overdue loan is also delinquent.
                            R.string.w0
                        } else {
                            // Modal description used when an installment is overdue but the loan
                            // is not delinquent.
                            R.string.x0
                        },
                        buttons = listOf(
                            LoanButtonModel(
                                title = R.string.k0,
                                isPrimary = false,
                            ),
                        ),
                        iconColor = R.color.C,
                        backgroundColor = R.color.B,
                    ),
                )

            // Reached only when no unpaid installment is due or past. This card adds a right icon
            // and two buttons. The primary button opens the payment intent and the other has no
            // intent.
            isDelinquent ->
                PaymentWarningCardModel(
                    leftIconId = R.drawable.r,
                    text = R.string.z0,
                    textColor = R.color.w,
                    backgroundColor = R.color.v,
                    bottomSheetModel = PaymentWarningBottomSheetModel(
                        modalTitle = R.string.v0,
                        modalDesc = R.string.u0,
                        buttons = listOf(
                            LoanButtonModel(
                                title = R.string.i0,
                                isPrimary = true,
                                intent = pagoFacilIntentProvider.createPagoFacilIntent(applicationContext, false),
                            ),
                            LoanButtonModel(
                                title = R.string.j0,
                                isPrimary = false,
                            )
                        ),
                        iconColor = R.color.w,
                        backgroundColor = R.color.v,
                    ),
                    rightIconId = com.zalrilio.android.core.R.drawable.i,
                )

            else -> PaymentWarningCardModel(
                leftIconId = R.drawable.J,
                text = R.string.A0,
                textColor = R.color.y,
                backgroundColor = R.color.x,
                bottomSheetModel = null,
            )
        }
    }
}
