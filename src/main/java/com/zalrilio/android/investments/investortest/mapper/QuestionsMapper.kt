package com.zalrilio.android.investments.investortest.mapper

import com.zalrilio.android.investments.investortest.data.dto.Question
import com.zalrilio.android.investments.investortest.model.AnswerModel
import com.zalrilio.android.investments.investortest.model.QuestionModel

internal class QuestionsMapper {
    fun toQuestionModels(questions: List<Question>): List<QuestionModel> {
        // id is the position in the list, so the third question gets id 2. questionId keeps the
        // server id, and answer order is preserved.
        return questions.mapIndexed { i, q ->
            QuestionModel(
                id = i,
                questionDescription = q.description,
                questionId = q.id,
                multiSelect = q.multipleResponse,
                answers = q.possibleAnswers.map { a ->
                    AnswerModel(
                        description = a.description,
                        id = a.id
                    )
                }
            )
        }
    }
}
