/*
 * Turns a list of server errors from a loan review into one error category plus the payload the
 * caller needs for that category. The delinquent and validation-pending handlers are each asked
 * first, in that order, and the first non-null model wins. After that comes a search for the
 * needs-confirmation code, and otherwise the raw error list is returned as a common error.
 */
package com.zalrilio.loan.review.error

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.loan.confirm.model.LoanNeedConfirmationModel
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loanvalidationpending.handler.LoanValidationPendingErrorHandler
import com.google.gson.Gson

class LoanReviewErrorHandler(
    private val gson: Gson,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val loanValidationPendingErrorHandler: LoanValidationPendingErrorHandler
) {

    enum class LoanReviewErrorType {
        DELINQUENT, COMMON, NEED_CONFIRMATION, NEED_SELFIE_VALIDATION, VALIDATION_PENDING
    }

    /**
     * Converting the untyped extra map to a JSON tree first lets Gson bind it into the typed
     * confirmation model. A null extra reaches here as an empty map.
     */
    private fun parseNeedConfirmationModel(extra: Map<*, *>): LoanNeedConfirmationModel {
        val gsonTree = gson.toJsonTree(extra).asJsonObject
        return gson.fromJson(gsonTree, LoanNeedConfirmationModel::class.java)
    }

    fun classifyErrors(errors: List<ServerError>): Pair<LoanReviewErrorType, Any> {
        val delinquentModel = loanDelinquentErrorHandler.buildErrorModel(errors)
        val validationPendingModel = loanValidationPendingErrorHandler.findValidationPendingModel(errors)
        return when {
            delinquentModel != null -> Pair(LoanReviewErrorType.DELINQUENT, delinquentModel)
            validationPendingModel != null -> Pair(LoanReviewErrorType.VALIDATION_PENDING, validationPendingModel)
            else -> {
                // Only the first error with that code is used; any later duplicates are ignored.
                val needConfirmationError = errors.find { ServerErrorCode.LoanNeedsConfirmation.value == it.code }
                if (needConfirmationError != null) {
                    Pair(LoanReviewErrorType.NEED_CONFIRMATION, parseNeedConfirmationModel(needConfirmationError.extra.orEmpty()))
                } else {
                    Pair(LoanReviewErrorType.COMMON, errors)
                }
            }
        }
    }
}
