/*
 * Runs the whole loan journey through the app's screens: credit evaluation, an amount typed into
 * the simulation, 12 instalments chosen, the review slid, the PIN validated and the congrats
 * shown, with the loan's money paid into the account. It then checks the empty payment history,
 * moves the backend clock 35 days so that the first instalment is debited, checks the loans list
 * card, and refinances the loan into 3 instalments. Screens are chained through the intent each
 * screen starts, taken by `nextScreen` or `opened`. View models are reached through
 * `ViewModelProvider`, to wait on their state or to call actions a gesture would trigger.
 * `loanIdOf` queries the backend over HTTP, and `detail` opens a loan's detail screen just long
 * enough to read its state.
 */
package com.zalrilio.loan.review.ui.fragment

import android.graphics.Rect
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.application.typePin
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.core.util.formatWithPattern
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityActivity
import com.zalrilio.android.login.presentation.pin.identity.ValidateIdentityViewModel
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.loan.R
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.detail.ui.LoanDetailActivity
import com.zalrilio.loan.detail.ui.LoanDetailState
import com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel
import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationActivity
import com.zalrilio.loan.history.ui.activity.LoanPaymentHistoryActivity
import com.zalrilio.loan.refinance.installments.presentation.LoanRefinanceInstallmentActivity
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceActivity
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewActivity
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewViewModel
import com.zalrilio.loan.review.ui.view.LoanReviewState
import com.zalrilio.loan.installments.ui.activity.LoanInstallmentActivity
import com.zalrilio.loan.installments.ui.view.SimulationStepTwoState
import com.zalrilio.loan.installments.viewmodel.LoanInstallmentV2ViewModel
import com.zalrilio.loan.list.ui.activity.LoanListActivity
import com.zalrilio.loan.review.ui.activity.LoanReviewActivity
import com.zalrilio.loan.review.viewmodel.LoanReviewViewModel
import com.zalrilio.loan.simulation.ui.LoanSimulationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.backend.BankState
import java.time.Duration
import com.zalrilio.android.R as AppR

/**
 * The shadowed package manager is registered for every activity built in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TakeLoanFromStartTest {
    /**
     * One started app and backend serve every screen in the test, so the state built up by one
     * screen carries over to the next.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theLoanTakenFromItsReviewIsPaidIntoTheAccountAndRefinancedIntoFewerInstalments() {
        // Logs in as the demo user; the account below belongs to that user.
        start.loginFromStart()
        // `account` is the backend's own object, so every later read of its balance also takes the
        // state's lock.
        val account = synchronized(start.backend.state()) { start.backend.state().userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        val before = synchronized(start.backend.state()) { account.balance }
        // As the loans list opens it first: Lucía's credit is evaluated (a refinance asks for it).
        val evaluation = Robolectric.buildActivity(LoanUserEvaluationActivity::class.java, LoanUserEvaluationActivity.createIntent(start.app)).setup()
        // The evaluation finishes itself when done, so the test waits on `isFinishing` rather than
        // on a view.
        start.awaitFrames("the evaluation") { evaluation.get().takeIf { it.isFinishing } }
        start.close(evaluation)
        // As the loans home opens it for the header button.
        val simulation = Robolectric.buildActivity(
            LoanSimulationActivity::class.java, LoanSimulationActivity.createIntent(start.app, LoanCreationType.REGULAR, "500.000")
        ).setup()
        // Typed digit by digit, each taken by the screen before the next.
        for (typed in (1..6).map("120000"::take)) {
            // `(1..6).map("120000"::take)` gives 1, 12, 120, 1200, 12000 and 120000; the field is
            // looked up again on each pass, because the compose nodes can be rebuilt after each
            // change.
            val field = start.awaitFrames("the amount field") { simulation.get().composeNodes(merged = false).firstOrNull { SemanticsActions.SetText in it.config } }
            // Each pass sets the whole prefix, which amounts to typing one more digit.
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            start.awaitFrames("$typed taken") {
                // Only the digits are compared, so any separators the field adds to what it shows
                // do not matter.
                simulation.get().composeNodes(merged = false).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.filter(Char::isDigit) == typed }
            }
        }
        // The buttons take a tap only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The simulate button is found by its label text from the loan resources.
        start.awaitFrames("the simulate button") { simulation.get().composeNode(simulation.get().getString(R.string.m4)) }.tap()

        val installmentsIntent = start.nextScreen(simulation.get())
        // The intent's target is checked before the screen is built from it.
        assertEquals(LoanInstallmentActivity::class.java.name, installmentsIntent.component?.className)
        val installments = Robolectric.buildActivity(LoanInstallmentActivity::class.java, installmentsIntent).setup()
        val next = installments.get().getString(R.string.simulation_step_two_continue)
        // In 12 instalments, so that it can be refinanced into fewer.
        // The screen selects its first row again as its tab settles (off the main thread): the row (third of 3, 6, 12 and 18) is tapped until it stays chosen.
        val choice = ViewModelProvider(installments.get().supportFragmentManager.fragments.first())[LoanInstallmentV2ViewModel::class.java]
        // Row index 2 is the third row, which is 12 instalments.
        fun chosen() = (choice.uiState.value as? SimulationStepTwoState.Success)?.selectedRow == 2
        start.awaitFrames("12 instalments") {
            // The row is tapped only while it is not chosen, so an extra tap cannot move the
            // choice once it holds.
            if (!chosen()) installments.get().composeNode("12 cuotas")?.tap()
            // The pause gives the off-main-thread reset time to happen before the choice is
            // checked.
            Thread.sleep(50)
            // Non-null only while the choice holds after the pause, which ends the wait.
            Unit.takeIf { chosen() }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the continue button") { installments.get().composeNode(next) }.tap()

        val reviewIntent = start.nextScreen(installments.get())
        assertEquals(LoanReviewActivity::class.java.name, reviewIntent.component?.className)
        val review = Robolectric.buildActivity(LoanReviewActivity::class.java, reviewIntent).setup()
        // The slide text appears once the review is built; only then is the fragment's view model
        // used.
        start.awaitFrames("the review") { review.get().composeNode(review.get().getString(R.string.slide_to_confirm)) }
        val fragment = review.get().supportFragmentManager.fragments.first()
        // The slide to confirm.
        ViewModelProvider(fragment)[LoanReviewViewModel::class.java].onSlideToConfirm()

        val pinIntent = start.nextScreen(review.get())
        assertEquals(ValidateIdentityActivity::class.java.name, pinIntent.component?.className)
        val pin = Robolectric.buildActivity(ValidateIdentityActivity::class.java, pinIntent).setup()
        // The PIN fragment may not be attached yet when the activity is set up, hence the wait.
        val pinFragment = start.await("PIN fragment") { pin.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        val pinPad = ViewModelProvider(pinFragment)[ValidateIdentityViewModel::class.java]
        // Digits are entered one at a time, and the next tap waits until the pad has counted the
        // previous digit.
        BankState.DEMO_PIN.forEachIndexed { i, digit ->
            start.tapPadKeys(pin.get(), digit.toString())
            // The screen may finish on the last digit before its count is read, so finishing also
            // ends the wait.
            start.await("digit ${i + 1}") { Unit.takeIf { pinPad.pin.length == i + 1 || pin.get().isFinishing } }
        }
        start.await("the PIN screen to finish") { Unit.takeIf { pin.get().isFinishing } }
        // Activities built separately do not pass results to each other, so the PIN screen's
        // result is handed to the review by hand.
        shadowOf(review.get()).receiveResult(pinIntent, shadowOf(pin.get()).resultCode, shadowOf(pin.get()).resultIntent)

        // Each `nextStartedActivity` call removes one intent, so any intent that is not for the
        // congrats screen is dropped on the way.
        start.awaitFrames("the congrats") { shadowOf(review.get()).nextStartedActivity?.takeIf { it.component?.className == LoanCongratsActivity::class.java.name } }
        // The amount typed was 120000, which is 120_000_00 in cents, credited in full.
        synchronized(start.backend.state()) { assertEquals(before + 120_000_00L, account.balance) }
        listOf(pin, review, installments, simulation).forEach(start::close)

        // The loan's history lists nothing paid yet; its card shows the instalments to come.
        val taken = loanIdOf()
        // The history intent is taken from the detail's navigation action whose title is `n0`.
        val history = Robolectric.buildActivity(LoanPaymentHistoryActivity::class.java,
            detail(taken) { shown -> shown.model.navigationActions.single { it.title == R.string.n0 }.intent }).setup()
        // The card counts as shown only once the empty-state container has children and the card
        // is on screen.
        val card = start.awaitFrames("the empty history's card") {
            history.get().window.decorView.shownText(history.get().getString(AppR.string.loan_payment_history_future_installments))
                ?.takeIf { history.get().findViewById<ViewGroup>(R.id.emptyStateContainer).childCount > 0 && it.getGlobalVisibleRect(Rect()) }
        }
        // Tapping the card shows the list of future instalments.
        card.tap()
        // The list must show all 12 instalments, and the card must be hidden by then.
        start.awaitFrames("the 12 instalments") { history.get().findViewById<RecyclerView>(R.id.recycler_view).takeIf { it.adapter?.itemCount == 12 && !card.isShown } }
        start.close(history)

        // A month on the first instalment falls due. Her idle session is gone: the loans list asks for her PIN, and the list she
        // opens again reads her loans, which debits it; its card then gives the second instalment's date, as the list writes dates.
        synchronized(start.backend.state()) { start.backend.state().clockOffsetSeconds += 35 * 86_400L }
        // This list exists only to raise the PIN login; it is closed without being read.
        val stale = Robolectric.buildActivity(LoanListActivity::class.java, LoanListActivity.createIntent(start.app)).setup()
        // The PIN login is built from the intent the stale list started.
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, opened(stale.get(), LoginPinActivity::class.java)).setup()
        start.typePin(login.get(), BankState.DEMO_PIN)
        start.await("the PIN screen to finish") { Unit.takeIf { login.get().isFinishing } }
        listOf(login, stale).forEach(start::close)
        val list = Robolectric.buildActivity(LoanListActivity::class.java, LoanListActivity.createIntent(start.app)).setup()
        // Collects the text of every unmerged compose node on the list, flattened into strings.
        fun shown() = list.get().composeNodes(merged = false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The card reads "1 de 12" once the first instalment has been debited.
        start.awaitFrames("her card, 1 of 12 paid") { Unit.takeIf { "1 de 12" in shown() } }
        // Index 1 is the second instalment; its date must be set, or `!!` fails.
        val second = detail(taken) { it.model.loan.paymentSchedule[1].paymentDate!! }
        // The date is formatted as day and full month, and then each word is cut to three letters
        // and capitalized, so "15 march" would become "15 Mar".
        val date = formatWithPattern("dd MMMM", second).replace(Regex("[a-zA-Z]+")) { it.value.take(3).capitalize() }
        val subtitle = list.get().getString(R.string.U1)
        // Exactly one text on the list may start with the subtitle, and it must end with that
        // date.
        assertEquals("$subtitle $date", shown().single { it.startsWith(subtitle) })
        start.close(list)

        // The loan's detail → refinance → fewer instalments → 3 → review, ticked and slid, with nothing paid in advance.
        val options = Robolectric.buildActivity(LoanRefinanceActivity::class.java,
            detail(taken) { shown -> shown.model.navigationActions.single { it.title == R.string.C0 }.intent }).setup()
        start.awaitFrames("fewer instalments") { options.get().composeNode(options.get().getString(R.string.k3)) }.tap()
        // The instalment choice is built from the intent that tapping the option started.
        val choose = Robolectric.buildActivity(LoanRefinanceInstallmentActivity::class.java, opened(options.get(), LoanRefinanceInstallmentActivity::class.java)).setup()
        start.awaitFrames("3 instalments") { choose.get().composeNode("3 cuotas") }.tap()
        // The clock moves on so that the continue button accepts the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        start.awaitFrames("the continue button") { choose.get().composeNode(choose.get().getString(R.string.N4)) }.tap()
        val refinanced = Robolectric.buildActivity(LoanRefinanceReviewActivity::class.java, opened(choose.get(), LoanRefinanceReviewActivity::class.java)).setup()
        // The review's view model is read with the activity as its owner.
        val refinance = ViewModelProvider(refinanced.get())[LoanRefinanceReviewViewModel::class.java]
        // The box and the slider are shown once the review is built, on another thread.
        start.await("the refinance's review") { refinance.getReviewState().value as? LoanReviewState.Success }
        // The box must be ticked before the slide.
        refinance.setChecked(true)
        // `next` runs the slide and waits for an emission whose congrats content is non-null.
        start.next(refinance.getUiModel(), "the refinance", { refinance.onSlideToConfirm() }) { it.showCongrats.peekContent() }
        listOf(refinanced, choose, options).forEach(start::close)
        // The new loan is the only id other than the taken one, and its schedule must have 3
        // instalments.
        assertEquals(3, detail(loanIdOf { it != taken }) { it.model.loan.paymentSchedule.size })
    }

    /** The id of Lucía's loan [which] picks, as the stand-in lists her loans. */
    private fun loanIdOf(which: (String) -> Boolean = { true }): String {
        // A session for the demo user is opened directly in the backend's state, under its lock;
        // the token becomes the authorization header.
        val token = synchronized(start.backend.state()) { start.backend.state().openSession(start.backend.state().userByEmail(BankState.DEMO_EMAIL)) }
        // A GraphQL query that asks only for each loan's id.
        val body = "{\"query\":\"{ loans { id } }\"}".toRequestBody("application/json".toMediaType())
        // A blocking HTTP call; `use` closes the response after its body has been read.
        val reply = OkHttpClient().newCall(Request.Builder().url("${start.backend.url()}graphql").header("authorization", token).post(body).build()).execute().use { it.body!!.string() }
        // Every quoted `id` value in the reply is collected, and `single(which)` fails unless
        // exactly one id passes the filter.
        return Regex("\"id\":\"([^\"]+)\"").findAll(reply).map { it.groupValues[1] }.single(which)
    }

    /** The intent [from] starts for [screen]. */
    private fun opened(from: android.app.Activity, screen: Class<*>) = start.awaitFrames(screen.simpleName) {
        // Started intents are removed one by one until one targets `screen`; intents for other
        // screens are dropped.
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    /** The loan's detail screen once shown; gives what [read] finds in it. */
    private fun <T> detail(loanId: String, read: (LoanDetailState.Success) -> T): T {
        // Each call opens a new detail screen for the loan.
        val screen = Robolectric.buildActivity(LoanDetailActivity::class.java, LoanDetailActivity.createIntent(start.app, loanId = loanId)).setup()
        // Waits until the fragment is attached before its view model is used.
        val fragment = start.await("the detail's fragment") { screen.get().supportFragmentManager.fragments.firstOrNull() }
        // Waits until the detail's view model holds a `Success` state.
        val shown = start.awaitFrames("the loan's detail") { ViewModelProvider(fragment)[LoanDetailViewModel::class.java].state.value as? LoanDetailState.Success }
        // The screen is closed only after `read` has run on the state.
        return read(shown).also { start.close(screen) }
    }
}
