package com.zalrilio.android.investments.investortest.mapper

import com.zalrilio.android.investments.investortest.data.dto.InvestmentAnswerInput

internal class AnswersMapper {
    fun toAnswerInputs(answersMap: Map<String, Iterable<Any>>): List<InvestmentAnswerInput> {
        // Each value must hold exactly one element, because single() throws on empty or multiple
        // values.
        return answersMap.map { (k, v) ->
            InvestmentAnswerInput(optionId = k, questionId = v.single())
        }
    }

}
