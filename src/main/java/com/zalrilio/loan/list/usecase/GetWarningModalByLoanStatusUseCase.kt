/*
 * Builds the intent that opens the shared warning modal for a pending loan. getWarningModalIntent
 * picks four string resources by the loan's validation status and resolves each through
 * GetStringUtil into a PendingLoanWarningModel. It then passes the model to
 * buildWarningModalIntent, which maps it onto WarningModalActivity.createIntent. The loan itself
 * is attached to the intent as its data.
 */
package com.zalrilio.loan.list.usecase

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.ui.modal.WarningButtonStyle
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanValidationType
import com.zalrilio.loan.list.model.PendingLoanWarningModel

/**
 * The Context is used only to create the intent. Every string lookup goes through GetStringUtil.
 */
class GetWarningModalByLoanStatusUseCase constructor(
    private val getStringUtil: GetStringUtil,
    private val context: Context,
) {

    /**
     * Title and description are passed by position, while the buttons, button style and data are
     * named. The secondary button gets the same core-ui colour pair whatever the status.
     */
    private fun buildWarningModalIntent(pendingLoanWarningModel: PendingLoanWarningModel): Intent {
        return WarningModalActivity.createIntent(
            context,
            pendingLoanWarningModel.title,
            pendingLoanWarningModel.description,
            primaryButtonTitle = pendingLoanWarningModel.primaryButton,
            secondaryButtonTitle = pendingLoanWarningModel.secondaryButton,
            secondaryButtonStyle = WarningButtonStyle(
                backgroundColor = CoreUiR.color.warning_button_primary,
                textColor = CoreUiR.color.warning_button_secondary
            ),
            data = pendingLoanWarningModel.loan
        )
    }

    /**
     * Every branch returns an intent, so a loan of any validation status gets a modal, and no
     * status yields null.
     */
    fun getWarningModalIntent(loan: Loan): Intent {
        // Only validationStatus decides the strings. The rest of the loan reaches the modal only
        // as its attached data.
        return when (loan.validationStatus) {
            // Each status has its own title, description and two button labels, all resolved here
            // before the model is built.
            LoanValidationType.TO_CREDIT -> buildWarningModalIntent(
                PendingLoanWarningModel(
                    loan = loan,
                    title = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_title),
                    description = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_description),
                    primaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_primary_button),
                    secondaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_secondary_button)
                )
            )
            LoanValidationType.TO_VALIDATE -> buildWarningModalIntent(
                PendingLoanWarningModel(
                    loan = loan,
                    title = getStringUtil.getFormattedString(R.string.loans_pending_to_validate_title),
                    description = getStringUtil.getFormattedString(R.string.loans_pending_to_validate_description),
                    primaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_validate_primary_button),
                    secondaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_validate_secondary_button)
                )
            )
            // The branch after this one catches every status other than these three and reuses the
            // TO_CREDIT strings, so such a loan shows the same modal as a TO_CREDIT one.
            LoanValidationType.TO_REVIEW -> buildWarningModalIntent(
                PendingLoanWarningModel(
                    loan = loan,
                    title = getStringUtil.getFormattedString(R.string.loans_pending_to_review_title),
                    description = getStringUtil.getFormattedString(R.string.loans_pending_to_review_description),
                    primaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_review_primary_button),
                    secondaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_review_secondary_button)
                )
            )
            else -> buildWarningModalIntent(
                PendingLoanWarningModel(
                    loan = loan,
                    title = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_title),
                    description = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_description),
                    primaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_primary_button),
                    secondaryButton = getStringUtil.getFormattedString(R.string.loans_pending_to_credit_secondary_button)
                )
            )
        }
    }
}
