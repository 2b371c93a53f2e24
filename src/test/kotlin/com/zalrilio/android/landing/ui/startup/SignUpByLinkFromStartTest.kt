package com.zalrilio.android.landing.ui.startup

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.navigation
import com.zalrilio.android.application.nextScreen
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.landing.ui.startup.input_dni.viewmodel.InputDniViewModel
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.zalrilio.android.landing.R as LandingR
import com.zalrilio.android.onboarding.R as OnBoardingR

/** A new customer signs up from the landing by the e-mailed link: a DNI the bank does not know goes on to the name step, the DNI and birth date, and on to the onboarding's phone step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class SignUpByLinkFromStartTest {
    @get:Rule val start = StartedApp()

    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /** The node of the shown Compose screen with [text], once it shows. */
    private fun StartupActivity.shown(text: Int): SemanticsNode = getString(text).let { label ->
        start.awaitFrames("'$label' shown") {
            window.decorView.composeRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
                ?.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }
    }

    private fun SemanticsNode.type(value: String) =
        generateSequence(this) { it.parent }.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))

    /** Taps the node as a person does, past the buttons' debounce window. */
    private fun SemanticsNode.tap() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1)).let {
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun theMailedLinkWithANewDniGoesOnPastTheNameAndBirthStepsToThePhone() {
        val email = "nuevo@example.com"
        val landing = Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.createIntent(start.app)).setup()
        landing.get().shown(LandingR.string.slideTwoTitle).type(email)
        landing.get().shown(LandingR.string.onboardingSubtitle).tap()
        val state = start.backend.state()
        val mail = start.awaitFrames("the sign-up link") { synchronized(state) { state.lastMailTo(email) } }

        val linked = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(mail.link()))).setup()
        val navigation = start.awaitFrames("the screen's navigation") { linked.get().navigation() }
        val dniStep = start.awaitFrames("the DNI step") { navigation.currentBackStackEntry?.takeIf { it.destination.route == "inputDniScreen/{token}" } }
        val dni = start.awaitFrames("the DNI screen") { dniStep.viewModelStore.keys().firstNotNullOfOrNull { dniStep.viewModelStore[it] as? InputDniViewModel } }
        // The screen reads the e-mail the landing stored as it opens; the customer's tap comes after that.
        val stored = InputDniViewModel::class.java.getDeclaredField("email").apply { isAccessible = true }
        assertEquals(email, start.awaitFrames("the stored e-mail") { runCatching { stored.get(dni) }.getOrNull() })
        linked.get().shown(LandingR.string.landing_retryAction).type("35123456")
        linked.get().shown(LandingR.string.landing_errorGeneric).tap()
        val nameStep = start.awaitFrames("the name step") { navigation.currentBackStackEntry?.takeIf { it.destination.route == "nameSexScreen/{link}" } }
        assertEquals("35123456", nameStep.arguments?.getParcelable("link", InitialPreregisterData::class.java)?.dni)

        // The name screen's own view model, once the screen has made it.
        val names = start.awaitFrames("the name screen") { nameStep.viewModelStore.keys().firstNotNullOfOrNull { nameStep.viewModelStore[it] as? NameSexViewModel } }
        names.onFirstNameChange("Sofía")
        names.onLastNameChange("Gómez")
        names.onSexChange(Sex.FEMALE)
        names.onNextClick()
        val birthStep = start.awaitFrames("the DNI and birth date step") { navigation.currentBackStackEntry?.takeIf { it.destination.route == "dniBirthScreen/{data}" } }
        assertEquals("35123456", birthStep.arguments?.getParcelable("data", PreRegisterInformation::class.java)?.dni)

        // The CUIL comes built from the DNI and sex; the customer types the birth date and goes on.
        val birth = start.awaitFrames("the birth screen") { birthStep.viewModelStore.keys().firstNotNullOfOrNull { birthStep.viewModelStore[it] as? DniBirthViewModel } }
        birth.onBirthDateChanged("20041995")
        birth.onNext()
        // The bank's sign-up token opens the onboarding, which goes on from what the customer already gave to the phone.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, start.nextScreen(linked.get())).setup()
        val steps = ViewModelProvider(onboarding.get())[OnBoardingNavigationViewModel::class.java]
        val shown = start.awaitFrames("the onboarding's step") { steps.getNavigationLiveData().value?.showStep?.peekContent() }
        assertEquals(OnBoardingR.id.phoneStep, shown.model.fragmentId)
        listOf(onboarding, linked, landing).forEach { start.close(it) }
    }
}
