/*
 * Turns a list of server errors into the model for the delinquent-loan screen, or null when
 * neither delinquent code is in the list.
 */
package com.zalrilio.loan.error.loandelinquent.hanlder

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.loan.R
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel

class LoanDelinquentErrorHandler() {
    fun buildErrorModel(
        serverError: List<ServerError>,
    ): LoanDelinquentErrorModel? {
        val hadDelinquentError = serverError.find { it.code == ServerErrorCode.HadDelinquentLoan.value }
        val haveDelinquentError = serverError.find { it.code == ServerErrorCode.HaveDelinquentLoan.value }

        // The "had" code is checked first, so a list holding both codes yields the had-variant
        // with only a primary button. A list with only the "have" code gets both buttons, and both
        // variants take the server message as the description.
        return when {
            hadDelinquentError != null -> {
                LoanDelinquentErrorModel(
                    title = R.string.loan_had_delinquent_title,
                    description = hadDelinquentError.message,
                    primaryButton = R.string.loan_had_delinquent_primary_button,
                )
            }

            haveDelinquentError != null -> {
                LoanDelinquentErrorModel(
                    description = haveDelinquentError.message,
                    title = R.string.loan_have_delinquent_title,
                    primaryButton = R.string.loan_have_delinquent_primary_button,
                    secondaryButton = R.string.loan_have_delinquent_secondary_button,
                )
            }

            else -> null
        }
    }
}
