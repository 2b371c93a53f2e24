/*
 * Walks the investor quiz in InvestorTestActivity after logging in. For each of the three question
 * positions it waits for the resumed, shown InvestorTestFragment with that position argument,
 * ticks its first answer, waits for the view model to enable that position, and presses continue.
 * It then waits for the backend to record LIGHT for the demo user and for the result fragment to
 * show the light profile text, taps its button, and expects the activity to finish with RESULT_OK.
 */
package com.zalrilio.android.investments.investortest.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.investortest.data.dto.Question
import com.zalrilio.android.investments.investortest.ui.activity.InvestorTestActivity
import com.zalrilio.android.investments.investortest.ui.view.CustomCheck
import com.zalrilio.android.investments.investortest.ui.view.CustomCheckGroup
import com.zalrilio.android.investments.investortest.ui.viewmodel.InvestorTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class InvestorTestFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun eachQuestionGoesOnOnceAnsweredAndTheFirstAnswersGiveTheLightProfile() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(InvestorTestActivity::class.java).setup()
        val test = screen.get()
        val quiz = ViewModelProvider(test)[InvestorTestViewModel::class.java]
        // The stand-in's quiz: two single-choice questions, then a multiple-choice one; each first answer scores 0.
        for (position in 0 until 3) {
            val page = start.awaitFrames("question ${position + 1}") {
                // The manager may still hold earlier pages, so the current one is matched by being
                // resumed and by its QUESTION_POSITION argument, and only once its view is shown.
                test.supportFragmentManager.fragments.filterIsInstance<InvestorTestFragment>()
                    .firstOrNull { it.isResumed && it.arguments?.getInt(Question.QUESTION_POSITION) == position }?.view?.takeIf(View::isShown)
            }
            // A person reads the question before answering it (the continue button ignores a second press within half a second).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Ticking an answer reports each answer of the question unticked, then the ticked one ticked: the last report decides.
            (page.findViewById<CustomCheckGroup>(R.id.checkGroupId).getChildAt(0) as CustomCheck).tap()
            // Waits until lastEnabledIndex reaches this position, meaning the answer has enabled
            // continuing past this question.
            start.awaitFrames("question ${position + 1} answered") { quiz.getUiState().value?.lastEnabledIndex?.takeIf { it >= position } }
            // The continue button, under the id patear_btn_continue_ftu.
            page.findViewById<Button>(R.id.patear_btn_continue_ftu).tap()
        }
        // The profile is read from the backend under the state's lock; the submitted answers must
        // have set it to LIGHT.
        start.awaitFrames("the light profile") { synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).investorProfile.takeIf { it == "LIGHT" } } }
        val result = start.awaitFrames("the light profile shown") {
            // Only a resumed result fragment whose view shows the light profile text counts.
            test.supportFragmentManager.fragments.filterIsInstance<InvestorTestResultFragment>().firstOrNull { it.isResumed }?.view
                ?.takeIf { it.shownText("Preferís cuidar tu dinero.") != null }
        }
        result.findViewById<View>(R.id.patear_btn_continue_ftu).tap()
        // After the result's continue, the activity must be finishing.
        start.awaitFrames("the test closed") { test.takeIf { it.isFinishing } }
        // resultCode on the shadow reports what the activity passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(test).resultCode)
        start.close(screen)
    }
}
