/*
 * Runs a first credit card request starting from the splash screen. The test pairs the other user,
 * logs in with a PIN, opens the onboarding activity and records every model its view model emits.
 * The local shown helper waits for the fragment tagged with a step's name to be resumed. It also
 * fails at once if any recorded model carries errors. The steps are reached in order: stories,
 * plan, colour, due date, payment option, delivery and final summary. Taps go through visible
 * text, and the colour step also waits out the status bar's colour change first.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.pair
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.typePin
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.OnboardingFeaturesUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesViewmodel
import com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel.CreditCardDeliveryViewModel
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingActivity
import com.zalrilio.android.cards.creditcard.core.ui.model.CreditCardOnboardingUiModel
import com.zalrilio.android.cards.databinding.CreditCardOnboardinFeaturesFragmentBinding
import com.zalrilio.android.cards.databinding.CreditCardStoriesFragmentBinding
import com.zalrilio.android.core.util.extensions.formatDayOfMonth
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import standin.backend.BankState
import com.zalrilio.android.cards.R as CardsR

/** Martín, without a credit card, requests one: each step sees the choices the earlier ones saved, up to the final step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CreditCardRequestFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theRequestGoesFromTheStoriesToTheFinalStep() {
        start.pair(BankState.OTHER_EMAIL)
        // The splash screen is built only for the intent it starts, which becomes the PIN screen.
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())).setup().get()
        start.typePin(login, "258369")
        // After the PIN is typed, the screen the PIN screen starts is consumed so later
        // nextStarted reads are not confused by it.
        start.nextStarted(login)

        val screen = Robolectric.buildActivity(CreditCardOnboardingActivity::class.java,
            CreditCardOnboardingActivity.newIntent(start.app, CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD)).setup()
        val onboarding = screen.get().getOnboardingViewModel()
        val steps = mutableListOf<CreditCardOnboardingUiModel>()
        onboarding.uiModel.observeForever { steps += it }
        // Each poll first scans every recorded model for errors and throws with them, so a failing
        // step ends the wait at once instead of timing out. Only then does it return the step's
        // fragment, and only once that fragment is resumed.
        fun shown(step: CreditCardOnboardingStep): Fragment = start.awaitFrames("the ${step.name} step") {
            steps.firstNotNullOfOrNull { it.showErrors?.peekContent() }?.let { error("errors: $it") }
            screen.get().supportFragmentManager.findFragmentByTag(step.name)?.takeIf { it.isResumed }
        }

        val stories = CreditCardStoriesFragmentBinding.bind(shown(CreditCardOnboardingStep.FTU_CREDIT_CARD).requireView())
        // The stories' continue action is tapped only once it has a click listener.
        start.awaitFrames("the stories' continue button") { stories.layout.actionButton.takeIf { it.hasOnClickListeners() } }.tap()
        val plan = shown(CreditCardOnboardingStep.PLAN)
        val features = mutableListOf<OnboardingFeaturesUiModel>()
        ViewModelProvider(plan)[OnboardingFeaturesViewmodel::class.java].uiModel.observeForever { features += it }
        // The first plan is chosen (and saved) as it is shown.
        start.awaitFrames("the plan saved") { features.firstOrNull { it.nextButtonLabel != null } }
        val planButton = CreditCardOnboardinFeaturesFragmentBinding.bind(plan.requireView()).layoutBinding.animatedButton
        start.awaitFrames("the plan's continue button") { planButton.takeIf { it.isShown } }.tap()
        // Martín's plan offers several card designs and due dates; each step keeps the first one, as shown.
        val root = screen.get().window.decorView
        fun tap(text: String) = start.awaitFrames("\"$text\"") { root.shownText(text) }.tap()
        // The status bar colour is read before the colour step appears so the change to the
        // design's colour can be detected.
        val before = screen.get().window.statusBarColor
        shown(CreditCardOnboardingStep.CREDIT_CARD_COLOR)
        start.awaitFrames("the card designs") { root.shownText("Violeta") }
        // The screen takes the design's colour in 300 ms from its first frame.
        start.awaitFrames("the design's colour coming") { screen.get().window.statusBarColor.takeIf { it != before } }
        // Idling the main looper for 400 ms covers the 300 ms colour change with room to spare, so
        // the tap below is not made while the colour is still changing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The text is tapped exactly as the screen shows it.
        tap("E 0")
        shown(CreditCardOnboardingStep.DUE_DATE)
        // The first due date closes in 20 days and is due in 30, as the plan gives them.
        val day = Duration.ofDays(1).toMillis()
        // Both dates are today plus 20 and plus 30 days, counted in milliseconds. For example,
        // from the 5th of a 31-day month they fall on the 25th and on the 4th of the next month.
        val (closes, due) = listOf(20, 30).map { Date(System.currentTimeMillis() + it * day).formatDayOfMonth() }
        start.awaitFrames("the due dates") { root.shownText("Card bill dates format $closes $due") }
        tap("P 4")
        shown(CreditCardOnboardingStep.PAYMENT_OPTION)
        // Taps the text of the string resource z7 on the payment option step, then moves on.
        tap(screen.get().getString(CardsR.string.z7))
        tap("P 4")
        // The delivery view model is taken from the step's fragment so its selection can be
        // checked after the tap.
        val delivery = ViewModelProvider(shown(CreditCardOnboardingStep.DELIVERY))[CreditCardDeliveryViewModel::class.java]
        tap("Av Corrientes 1100, CP1043, B, Capital Federal")
        // The home address must be marked selected in the view model before continuing, so the
        // next press carries it.
        start.awaitFrames("his home address chosen") { delivery.uiModel.value?.showData?.home?.isSelected?.takeIf { it } }
        tap("P 4")
        shown(CreditCardOnboardingStep.FINAL_SUMMARY)
        // The summary ends with the card's terms and pricing annex to accept, not an error.
        start.awaitFrames("the pricing annex") { root.shownText(screen.get().getString(CardsR.string.credit_card_pricing_annex_text)) }
        // Only the onboarding screen is closed here; the login and splash activities were used
        // only for their intents.
        start.close(screen)
    }
}
