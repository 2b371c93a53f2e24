/*
 * Turns the shouldRefreshUsersEvaluation response entry into a LoanUserEvaluation by
 * round-tripping it through Gson into a DTO and then mapping its fields.
 */
package com.zalrilio.loan.evaluation.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.loan.evaluation.dto.LoanUserEvaluationDto
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode

internal open class LoanUserEvaluationDecoder : Decoder<LoanUserEvaluation> {

    companion object {}

    /**
     * valueOf needs an exact, case-sensitive constant name, so any other code becomes ERROR
     * instead of failing the decode.
     */
    private fun toEvaluationCode(loanUserEvaluation: LoanUserEvaluationDto): LoanUserEvaluationCode =
        try {
            LoanUserEvaluationCode.valueOf(loanUserEvaluation.loanUserStatusCode)
        } catch (e: IllegalArgumentException) {
            LoanUserEvaluationCode.ERROR
        }

    override fun decode(data: Map<String, Any>): LoanUserEvaluation {
        val evaluations = DecoderUtils.secondsGson.toJsonTree(data["shouldRefreshUsersEvaluation"]).asJsonObject
        val loanUserEvaluation = DecoderUtils.secondsGson.fromJson(evaluations, LoanUserEvaluationDto::class.java)!!
        return loanUserEvaluation.run {
            LoanUserEvaluation(
                statusCode = toEvaluationCode(this),
                shouldRefresh = shouldRefresh,
                line = evaluation?.line ?: 0L
            )
        }
    }
}
