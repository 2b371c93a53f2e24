package com.zalrilio.android.investments.investortest.mapper

import com.zalrilio.android.investments.investortest.data.dto.Question
import com.zalrilio.android.investments.investortest.model.AnswerModel
import com.zalrilio.android.investments.investortest.model.QuestionModel

class QuestionsMapper {
    fun toQuestionModels(questions: List<Question>): List<QuestionModel> {
        // index is the position in the list, so the third question gets index 2. id keeps the
        // server id, and answer order is preserved.
        return questions.mapIndexed { i, q ->
            QuestionModel(
                index = i,
                description = q.description,
                id = q.id,
                multipleResponse = q.multipleResponse,
                possibleAnswers = q.possibleAnswers.map { a ->
                    AnswerModel(
                        description = a.description,
                        id = a.id
                    )
                }
            )
        }
    }
}
