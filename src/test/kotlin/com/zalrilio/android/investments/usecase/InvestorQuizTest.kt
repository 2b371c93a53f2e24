/*
 * Calls the investor quiz repository and GetWordingUseCase against this test's BankBackend, with
 * the default user logged in. The first test fetches the quiz, picks the last answer of each
 * single-choice question and every answer of the multiple-choice one, expects the "Perfil Picante"
 * wording, then reloads FciHomeRepository's profile and expects SPICY and an unexpired test. The
 * second test expects a missing answer and two answers to a single-choice question to come back as
 * Result.Error with the backend's message, leaving the profile UNKNOWN, while a full set of first
 * answers is accepted.
 */
package com.zalrilio.android.investments.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase
import com.zalrilio.android.fci.tracking.FciSender
import com.zalrilio.android.investments.investortest.data.repository.InvestorTestRepository
import com.zalrilio.android.investments.investortest.data.service.api.InvestorTestApi
import com.zalrilio.android.investments.investortest.mapper.AnswersMapper
import com.zalrilio.android.investments.investortest.mapper.ProfileTypeMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestorQuizTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val quizRepository = InvestorTestRepository(InvestorTestApi(requestHandler))
    private val wording = GetWordingUseCase(quizRepository, ProfileTypeMapper(), FciSender(context, emptyList()))
    private val fciHome = FciHomeRepository(FciHomeApi(requestHandler))
    /**
     * Runs after the backend and handler fields, so logging in uses them; the returned user's
     * profile is checked later.
     */
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun answeringTheQuizGivesTheProfileTheFundsHomeThenReads() = runBlocking {
        val quiz = quizRepository.getInvestorQuiz()
        // The Result's toString is the failure message, so a failing run shows the error that came
        // back.
        assertTrue(quiz.toString(), quiz is Result.Success)
        val questions = (quiz as Result.Success).data
        // Three questions in this order, and only the third allows several answers.
        assertEquals(listOf(false, false, true), questions.map { it.multipleResponse })
        // the boldest single answers and every answer of the multiple-choice question
        val chosen = questions.associate { q -> q.id to if (q.multipleResponse) q.possibleAnswers.map { it.id } else listOf(q.possibleAnswers.last().id) }

        // AnswersMapper turns the question-to-answers map into the inputs the wording request
        // sends.
        val result = wording.getWordingForAnswers(AnswersMapper().toAnswerInputs(chosen))

        assertTrue(result.toString(), result is Result.Success)
        assertEquals("Perfil Picante", (result as Result.Success).data.title)
        // The profile is reloaded after the answers are sent, so getProfile can reflect the new
        // result.
        fciHome.reloadProfile()
        assertEquals(MutualFundUserProfileType.SPICY, fciHome.getProfile()!!.type)
        assertEquals(false, IsExpiredInvestorTestUseCase(fciHome).isExpired())
    }

    @Test
    fun anUnansweredQuestionOrTwoAnswersToASingleOneIsRefused() = runBlocking {
        val questions = (quizRepository.getInvestorQuiz() as Result.Success).data
        // Each question answered with its first answer only.
        val one = questions.associate { q -> q.id to listOf(q.possibleAnswers.first().id) }

        // Map minus drops the second question's entry, leaving one question unanswered.
        val missing = wording.getWordingForAnswers(AnswersMapper().toAnswerInputs(one - questions[1].id))
        // Map plus replaces the first question's list with all its answers, though it is
        // single-choice.
        val twice = wording.getWordingForAnswers(
            AnswersMapper().toAnswerInputs(one + (questions[0].id to questions[0].possibleAnswers.map { it.id }))
        )

        // The cast fails the test if either call succeeded; only the first error's message is
        // compared.
        assertEquals("Respondé todas las preguntas.", (missing as Result.Error).errors.first().message)
        assertEquals("Elegí una sola respuesta.", (twice as Result.Error).errors.first().message)
        // Neither refused submission changed the stored profile.
        assertEquals("UNKNOWN", synchronized(backend.state()) { user.investorProfile })
        // After the two refusals, the complete one-answer map is still accepted.
        assertFalse(wording.getWordingForAnswers(AnswersMapper().toAnswerInputs(one)) is Result.Error)
    }
}
