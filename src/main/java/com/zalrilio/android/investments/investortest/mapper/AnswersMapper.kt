/*
 * Builds one answer input per map entry: the key becomes the question id, and each value is turned
 * into a string with toString, keeping iteration order.
 */
package com.zalrilio.android.investments.investortest.mapper

import com.zalrilio.android.investments.investortest.data.dto.InvestmentAnswerInput

class AnswersMapper {
    fun toAnswerInputs(answersMap: Map<String, Iterable<Any>>): List<InvestmentAnswerInput> {
        return answersMap.map { (k, v) ->
            InvestmentAnswerInput(questionId = k, answersIds = v.map { it.toString() })
        }
    }

}
