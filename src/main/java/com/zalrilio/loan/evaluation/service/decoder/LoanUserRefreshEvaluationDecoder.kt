/*
 * Maps the refreshUserEvaluation text from the response to a LoanUserEvaluationState.
 */
package com.zalrilio.loan.evaluation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationState

internal open class LoanUserRefreshEvaluationDecoder : Decoder<LoanUserEvaluationState> {

    companion object {}

    /**
     * Unrecognised text falls back to IN_PROGRESS, so the repository keeps polling instead of
     * stopping.
     */
    private fun toEvaluationState(loanUserEvaluationStateString: String): LoanUserEvaluationState =
        try {
            LoanUserEvaluationState.valueOf(loanUserEvaluationStateString)
        } catch (e: IllegalArgumentException) {
            LoanUserEvaluationState.IN_PROGRESS
        }

    override fun decode(data: Map<String, Any>): LoanUserEvaluationState {
        // A missing key renders as the text "null" and so decodes as IN_PROGRESS.
        return toEvaluationState("${data["refreshUserEvaluation"]}")
    }
}
