/*
 * Drives an investor questionnaire: it loads the questions once from the repository, keeps each
 * question's checked answer ids, and on finish sends them to get a profile result. Every state
 * change is published on uiState as a new InvestorTestUiModel built on the main dispatcher, and
 * any field not passed is null or an empty Event. Observers should therefore read each emission as
 * a one-off update, not as full screen state. fetchQuestions has to succeed before
 * onAnswerCheckedChange has any effect, because answer sets are only created from loaded
 * questions.
 */
package com.zalrilio.android.investments.investortest.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.funddetail.data.usecase.ReloadProfileUseCase
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import com.zalrilio.android.investments.investortest.data.repository.InvestorTestRepository
import com.zalrilio.android.investments.investortest.mapper.AnswersMapper
import com.zalrilio.android.investments.investortest.mapper.QuestionsMapper
import com.zalrilio.android.investments.investortest.model.ProfileTypeModel
import com.zalrilio.android.investments.investortest.model.QuestionModel
import com.zalrilio.android.investments.usecase.GetWordingUseCase
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestorTestViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val investorTestRepository: InvestorTestRepository,
    private val questionsMapper: QuestionsMapper,
    private val answersMapper: AnswersMapper,
    private val getWordingUseCase: GetWordingUseCase,
    private val reloadProfileUseCase: ReloadProfileUseCase,
    private val fciSender: FciSender
) : ViewModel() {

    private val uiState = MutableLiveData<InvestorTestUiModel>()
    /**
     * Keys are question ids in load order. mutableMapOf keeps insertion order, so positions here
     * match indexes in questions, and the index found in onAnswerCheckedChange depends on that.
     */
    private val selectedAnswers = mutableMapOf<String, MutableSet<String>>()
    private val currentIndex = MutableLiveData<Int>()
    private var questions = mutableListOf<QuestionModel>()

    private fun trackTestStarted() {
        fciSender.send(FciEvent.TrackInvestorTestStarted)
    }

    data class InvestorTestUiModel(
        val showLoading: Boolean?,
        val showErrors: Event<List<ServerError>?>,
        val showQuestions: Event<List<QuestionModel>?>,
        val showNextPage: NullModel?,
        val showResult: ProfileTypeModel?,
        val lastEnabledIndex: Int?
    )

    /**
     * Each call replaces the whole model, so leaving out a parameter clears it. Errors and
     * questions get fresh Event wrappers so each one is consumed once.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        showQuestions: List<QuestionModel>? = null,
        showNextPage: NullModel? = null,
        showResult: ProfileTypeModel? = null,
        lastEnabledIndex: Int? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiState.value = InvestorTestUiModel(
                showLoading = showLoading,
                showErrors = Event(showErrors),
                showQuestions = Event(showQuestions),
                showNextPage = showNextPage,
                showResult = showResult,
                lastEnabledIndex = lastEnabledIndex
            )
        }
    }

    private fun getQuestionCount(): Int {
        return if (questions.isNotEmpty()) questions.size else 0
    }

    fun setCurrentIndex(index: Int) {
        // LiveData.value may only be set from the main thread, so callers must be on it.
        this.currentIndex.value = index
    }

    fun fetchQuestions() = viewModelScope.launch(dispatcherProvider.computation) {

        // Loading is emitted and tracking is sent on every call, even when cached questions are
        // returned.
        emitUiModel(showLoading = true)

        trackTestStarted()

        // Cached questions are shown again without a network call, and the answers already
        // selected are kept.
        if (questions.isNotEmpty()) {
            emitUiModel(showQuestions = questions, showLoading = false)
            return@launch
        }

        val fetchQuestionResult = investorTestRepository.getInvestorQuiz()

        when (fetchQuestionResult) {
            is Result.Error -> {
                emitUiModel(showErrors = fetchQuestionResult.errors, showLoading = false)
            }
            is Result.Success -> {
                questions = questionsMapper.toQuestionModels(fetchQuestionResult.data).toMutableList()
                // Gives each loaded question an empty answer set, which resets any earlier
                // selections.
                createAnswerSets(questions)
                emitUiModel(showQuestions = questions, showLoading = false)
            }
        }
    }

    private fun createAnswerSets(questions: MutableList<QuestionModel>) {
        for (question in questions) {
            this.selectedAnswers[question.id] = mutableSetOf()
        }
    }

    /**
     * Only the first and last steps are shifted. With 5 questions, step 0 gives 1, step 4 gives 5,
     * and step 2 stays 2.
     */
    fun adjustStep(step: Int): Int {
        if (step == 0 || step + 1 == getQuestionCount()) {
            return step + 1
        }
        return step
    }

    fun getCurrentIndex(): LiveData<Int> {
        return currentIndex
    }

    fun getUiState(): LiveData<InvestorTestUiModel> {
        return uiState
    }

    fun getQuestion(index: Int): QuestionModel {
        // Throws if the index is out of range, including before questions have loaded.
        return questions[index]
    }

    fun setQuestion(index: Int, question: QuestionModel) {
        questions[index] = question
    }

    fun onAnswerCheckedChange(
        questionId: String,
        answerId: String,
        checked: Boolean
    ) = viewModelScope.launch(dispatcherProvider.main) {

        // A question id with no set, such as an unknown id or a call before loading, is ignored
        // and nothing is emitted.
        selectedAnswers[questionId]?.run {
            if (checked) {
                add(answerId)
            } else {
                remove(answerId)
            }
            // Index of the last question that has at least one selected answer
            var selected = selectedAnswers.toList().indexOfLast {
                it.second.isNotEmpty()
            }

            // With three questions where only the second has answers, this is 1. After unchecking
            // everything, it is -1.
            emitUiModel(lastEnabledIndex = selected)
        }
    }

    fun onNextClicked() = viewModelScope.launch(dispatcherProvider.main) {
        // A new NullModel is the signal to move to the next page. It carries no data.
        emitUiModel(showNextPage = NullModel())
    }

    fun onQuizFinished() = viewModelScope.launch(dispatcherProvider.computation) {

        emitUiModel(showLoading = true)

        // Every question id is passed on, including those whose sets are empty.
        val answers = answersMapper.toAnswerInputs(selectedAnswers)
        val result = getWordingUseCase.getWordingForAnswers(answers)

        when (result) {
            is Result.Error ->
                emitUiModel(showErrors = result.errors, showLoading = false)

            is Result.Success -> {
                // The profile is reloaded before the result is shown, so the result appears only
                // after the reload returns. The error path neither reloads nor shows a result.
                reloadProfileUseCase.reloadProfile()
                emitUiModel(showResult = result.data, showLoading = false)
            }
        }
    }
}
