package com.zalrilio.android.cards.creditcard.core.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.typePin
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingFeaturesUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesViewmodel
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.model.CreditCardOnboardingUiModel
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** Martín, without a credit card, requests one: past the stories and the plan, each step sees the choices the earlier ones saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CreditCardRequestFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theRequestGoesOnPastThePlan() {
        start.pair(BankState.OTHER_EMAIL)
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())).setup().get()
        start.typePin(login, "258369")
        start.nextStarted(login)

        val screen = Robolectric.buildActivity(CreditCardOnboardingActivity::class.java,
            CreditCardOnboardingActivity.newIntent(start.app, CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD)).setup()
        val onboarding = screen.get().getOnboardingViewModel()
        val steps = mutableListOf<CreditCardOnboardingUiModel>()
        onboarding.uiModel.observeForever { steps += it }
        fun shown(step: CreditCardOnboardingStep): Fragment = start.awaitFrames("the ${step.name} step") {
            steps.firstNotNullOfOrNull { it.showErrors?.peekContent() }?.let { error("errors: $it") }
            screen.get().supportFragmentManager.findFragmentByTag(step.name)?.takeIf { it.isResumed }
        }

        shown(CreditCardOnboardingStep.FTU_CREDIT_CARD)
        // The stories' continue button.
        onboarding.next(CreditCardOnboardingStep.FTU_CREDIT_CARD)
        val plan = shown(CreditCardOnboardingStep.PLAN)
        val features = mutableListOf<OnboardingFeaturesUiModel>()
        ViewModelProvider(plan)[OnboardingFeaturesViewmodel::class.java].uiModel.observeForever { features += it }
        // The first plan is chosen (and saved) as it is shown.
        start.awaitFrames("the plan saved") { features.firstOrNull { it.nextButtonLabel != null } }
        // The plan's continue button.
        onboarding.next(CreditCardOnboardingStep.PLAN)
        val next = start.awaitFrames("the step after the plan") {
            steps.firstNotNullOfOrNull { it.showErrors?.peekContent() }?.let { error("errors: $it") }
            steps.mapNotNull { it.showStep?.peekContent()?.first }.lastOrNull()?.takeIf { it != CreditCardOnboardingStep.PLAN }
        }
        // Martín's plan offers several card designs: the colour comes next.
        assertEquals(CreditCardOnboardingStep.CREDIT_CARD_COLOR, next)
        start.close(screen)
    }
}
