/*
 * Runs onboarding selector steps inside the app started by the StartedApp rule. Each step's
 * fragment is placed in a bare host activity, and the activity-scoped
 * OnBoardingNavigationViewModel is told which step it stands at. A test waits for the step's list
 * to load, picks an item by its label, submits, and reads which step navigation shows next; the
 * backend's record of the applicant then shows what was sent. Remote config defaults choose the
 * flow: one test turns ONBOARDING_V2 on, the others leave it unset, and reset empties the defaults
 * and clears session tokens after each test. Another test confirms a PIN and accepts the terms,
 * then checks that the choices and the PIN reached the bank.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.marital_status

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapPadKeys
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorState
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorFragment
import com.zalrilio.android.onboarding.presentation.onboarding.nationality.OnBoardingNationalityFragment
import com.zalrilio.android.onboarding.presentation.onboarding.occupation.OnBoardingOccupationFragment
import com.zalrilio.android.onboarding.presentation.onboarding.pin.ui.OnBoardingPinActivity
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.ui.OnBoardingTyCFragment
import com.zalrilio.android.onboarding.signedUpApplicant
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.BankBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MaritalStatusAndNationalityFromAppTest {
    /** Holds one onboarding step the way OnBoardingActivity's nav host does. */
    class Host : BaseActivity() {
        /**
         * Steps are added into android.R.id.content, so that container is the root view.
         */
        override fun getRootView(): View = findViewById<View>(android.R.id.content)!!
        override val screenName: String? get() = null
    }

    /**
     * Starts the app for each test and provides the backend, the app, the wait helpers and
     * signedUpApplicant used below.
     */
    @get:Rule val start = StartedApp()

    @After fun reset() {
        SessionManager.clearTokens()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** Shows the step (at [step] of the flow), picks the item labelled [label] and goes on; gives the step shown next. */
    private fun choose(step: Int, fragment: OnBoardingInfiniteSelectorFragment<*>, label: String): Int {
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        // commitNow attaches the fragment at once, so its view model can be used on the next
        // lines.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        // Scoped to the host activity; setting the current step tells it where the flow stands,
        // and that decides the step it shows next.
        val navigation = ViewModelProvider(screen.get())[OnBoardingNavigationViewModel::class.java]
        navigation.setCurrentStep(step)
        // Waits until the list has loaded, that is, until the state is Success and carries items.
        val items = start.await("the $label list") { (fragment.viewModel.uiState.value.getState() as? InfiniteSelectorState.Success)?.items }
        // first throws if no item has this label, which fails the test with the label missing from
        // the list.
        fragment.viewModel.selectItem(items.first { it.value == label })
        fragment.viewModel.submitSelection()
        val next = start.await("the step after $label") { navigation.getNavigationLiveData().value?.showStep?.peekContent() }
        start.close(screen)
        // The next step's fragment id, so callers compare it with R.id values.
        return next.model.fragmentId
    }

    @Test
    fun theApplicantsChoicesReachTheBankAndTheFlowMovesOn() {
        // Turns on the flow in which each choice is sent to the bank as soon as it is submitted.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ONBOARDING_V2" to true))
        val applicant = start.signedUpApplicant()
        assertEquals(R.id.taxIdStep, choose(R.id.documentNumberStep, OnBoardingNationalityFragment(), "Uruguay"))
        assertEquals(R.id.addressStep, choose(R.id.phoneNumberStep, OnBoardingMaritalStatusFragment(), "Casado/a"))
        val state = start.backend.state()
        synchronized(state) {
            // Labels picked on screen are stored as codes: "Casado/a" as MARRIED and "Uruguay" as
            // UY.
            assertEquals("MARRIED", applicant.maritalStatus)
            assertEquals("UY", applicant.nationality)
        }
    }

    @Test
    fun withTheDefaultSettingsTheAcceptedTermsSendTheChoicesAndThePinToTheBank() {
        // ONBOARDING_V2 is left unset, so the default flow runs.
        val applicant = start.signedUpApplicant()
        // Results are not checked here; in this flow the test looks for the choices at the bank
        // only after the terms are accepted.
        choose(R.id.documentNumberStep, OnBoardingNationalityFragment(), "Uruguay")
        choose(R.id.phoneNumberStep, OnBoardingMaritalStatusFragment(), "Casado/a")
        // The PIN's confirmation screen, as the PIN step opens it with the PIN typed first.
        val pinScreen = Robolectric.buildActivity(OnBoardingPinActivity::class.java, OnBoardingPinActivity.createIntent(start.app, "369147")).setup()
        // Types the same PIN the screen was opened with, as its confirmation.
        start.tapPadKeys(pinScreen.get(), "369147")
        // takeIf turns false into null, so the wait goes on until the activity is finishing.
        start.await("the PIN confirmed") { pinScreen.get().isFinishing.takeIf { it } }
        start.close(pinScreen)

        val terms = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = OnBoardingTyCFragment()
        terms.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Obtained through the fragment as the owner, which is the scope the terms view model is
        // read from.
        val viewModel = ViewModelProvider(fragment)[OnBoardingTyCViewModel::class.java]
        // Accepting before the terms have loaded would not show the real flow, so the test waits
        // for them first.
        start.await("the terms") { viewModel.uiState.value.termsAndConditions }
        viewModel.acceptTermsAndConditions()
        // Waits for either outcome, a next step or errors, so a failure shows up as the assertion
        // on the errors below rather than as a timeout.
        val answer = start.await("the terms accepted") { viewModel.getEventLiveData().value?.takeIf { it.showNextStep.peekContent() != null || it.showErrors.peekContent() != null } }
        assertEquals(null, answer.showErrors.peekContent())
        start.close(terms)
        val state = start.backend.state()
        synchronized(state) {
            // Nationality, marital status and PIN all reached the bank together with the terms
            // acceptance.
            assertEquals(listOf("UY", "MARRIED", "369147"), listOf(applicant.nationality, applicant.maritalStatus, applicant.pin))
        }
    }

    @Test
    fun theStoredChoicesComeChosenSoTheButtonGoesOnWithoutATap() {
        start.signedUpApplicant()
        // The applicant as the bank answers one whose nationality, occupation and marital status are stored.
        start.backend.query("user", BankBackend.Resolver { _, _ -> mapOf("person" to mapOf("nationalityLabel" to "Uruguay", "occupationLabel" to "Estudiante", "maritalStatusLabel" to "Casado/a")) })
        // Each triple holds the step the flow stands at, the fragment for it, and the string on
        // its continue button.
        for ((step, fragment, button) in listOf(Triple(R.id.documentNumberStep, OnBoardingNationalityFragment(), R.string.v2),
                Triple(R.id.taxIdStep, OnBoardingOccupationFragment(), R.string.z2),
                Triple(R.id.phoneNumberStep, OnBoardingMaritalStatusFragment(), R.string.r2))) {
            val screen = Robolectric.buildActivity(Host::class.java).setup()
            screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
            val navigation = ViewModelProvider(screen.get())[OnBoardingNavigationViewModel::class.java]
            navigation.setCurrentStep(step)
            // awaitFrames keeps advancing frames until the Compose node with the button's text is
            // found.
            val goOn = start.awaitFrames("the list's button") { screen.get().composeNode(start.app.getString(button)) }
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the buttons' debounce window, as a person taps
            // Nothing is picked first; the step must move on because the stored choice comes
            // already chosen.
            goOn.tap()
            // Only that some next step is shown is checked, not which one.
            start.await("the step after ${fragment.javaClass.simpleName}") { navigation.getNavigationLiveData().value?.showStep?.peekContent() }
            start.close(screen)
        }
    }
}
