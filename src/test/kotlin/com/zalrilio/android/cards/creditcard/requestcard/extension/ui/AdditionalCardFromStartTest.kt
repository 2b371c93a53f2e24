/*
 * Walks the request of an additional card for another person through the real screens after a
 * login from start. The my-cards screen opens a sheet whose option leads to the onboarding
 * activity, and that activity's info, delivery and final-settings steps are then driven in order.
 * The address form and its detail are built by hand from the intents the onboarding activity
 * starts. Their results are handed back with receiveResult, as Robolectric does not pass results
 * between activities by itself. The step helper waits for each fragment to resume, and the
 * final-settings emissions are recorded to see the request completed.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.creditcard.carddelivery.ui.activity.CreditCardAddressDetailActivity
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardDeliveryFragment
import com.zalrilio.android.cards.creditcard.core.ui.CreditCardOnboardingActivity
import com.zalrilio.android.cards.creditcard.finalsettings.ui.FinalSettingsFragment
import com.zalrilio.android.cards.creditcard.finalsettings.ui.model.FinalSettingsUiModel
import com.zalrilio.android.cards.creditcard.finalsettings.ui.viewmodel.FinalSettingsViewModel
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsActivity
import com.zalrilio.android.cards.databinding.CreditCardExtensionInfoStepFragmentBinding
import com.zalrilio.android.cards.databinding.FragmentCreditCardDeliveryBinding
import com.zalrilio.android.cards.databinding.FragmentFinalSettingsBinding
import com.zalrilio.android.cards.ui.activities.CardAddressActivity
import com.zalrilio.android.core.ui.modals.LoadingModal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.cards.R as CardsR
import com.zalrilio.android.forms.R as FormsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AdditionalCardFromStartTest {
    @get:Rule val start = StartedApp()

    /**
     * Waits frame by frame for the first resumed fragment of type F in the onboarding activity. A
     * fragment that is added but not yet resumed is skipped, so its view and view model are in
     * place when returned. The label names the step class for the failure message.
     */
    private inline fun <reified F : Fragment> CreditCardOnboardingActivity.step(): F =
        start.awaitFrames("the ${F::class.java.simpleName} step") { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }

    @Test
    fun anAdditionalCardIsRequestedForAnotherPerson() {
        start.loginFromStart()
        // The remote config defaults are set before the my-cards screen is built, so that screen
        // starts with extensions enabled and the home banners off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "CREDIT_CARD_EXTENSIONS_ENABLED" to true))
        val myCards = Robolectric.buildActivity(CreditCardMyCardsActivity::class.java, Intent(start.app, CreditCardMyCardsActivity::class.java)).setup()
        start.awaitFrames("the additional card button") { myCards.get().window.decorView.shownText(myCards.get().getString(CardsR.string.add_cards_button_extension_text)) }.tap()
        start.awaitFrames("the additional card for another person") {
            // The option is looked up in the shown sheet's dialog window, which sits outside the
            // activity's own view tree.
            myCards.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.findViewById<View>(CardsR.id.B0)
        }.tap()

        // nextScreen gives the intent the my-cards screen started from the sheet. The onboarding
        // activity is built from that intent so it starts with what the sheet's choice put in it.
        val onboarding = Robolectric.buildActivity(CreditCardOnboardingActivity::class.java, start.nextScreen(myCards.get())).setup()
        val activity = onboarding.get()
        val infoStep = activity.step<ExtensionInfoStepFragment>()
        val info = ViewModelProvider(infoStep)[ExtensionInfoStepViewModel::class.java]
        // The additional card's holder (Martín, looked up by DNI and gender) and a limit within the account's, typed in.
        val martin = start.backend.state().userByEmail(BankState.OTHER_EMAIL)
        // The test waits until the info step's model carries the next button's text before typing,
        // as the sign that limits and design have loaded.
        start.awaitFrames("the request's limits and design") { info.uiModel.value?.showNextButtonText }
        val form = CreditCardExtensionInfoStepFragmentBinding.bind(infoStep.requireView())
        form.tiUnifiedLimit.editText!!.setText("100000")
        // A press without the DNI is refused; the step takes the next press once the DNI is in.
        form.button.tap()
        start.awaitFrames("the DNI refused, with no loading over it") {
            // The wait passes only on the empty-DNI error text with no LoadingModal among the
            // fragments that all() returns. A press that started a load would therefore keep
            // failing the wait.
            form.tiDni.error?.toString()?.takeIf { it == activity.getString(CardsR.string.extension_dni_empty_error) && activity.supportFragmentManager.all().none { f -> f is LoadingModal } }
        }
        form.tiDni.editText!!.setText(martin.dni)
        form.button.tap()
        val delivery = activity.step<CreditCardDeliveryFragment>().requireView()
        // Lucía's home address is offered; the card goes to another one, typed in and confirmed on its detail.
        start.awaitFrames("the home address") { delivery.shownText("Av Corrientes 1000, CP1043, B, Capital Federal") }
        val options = FragmentCreditCardDeliveryBinding.bind(delivery)
        // Tapping the first delivery option opens the address form instead of choosing the shown
        // address; the form's intent is read next.
        options.firstDeliveryOption.tap()
        val formIntent = start.nextScreen(activity)
        val address = Robolectric.buildActivity(CardAddressActivity::class.java, formIntent).setup()
        // Collects every EditText under a view, depth first and in child order. The zip below
        // fills them in that order, so the text list must follow the form's field layout. zip
        // stops at the shorter list, so any extra fields stay empty.
        fun View.fields(): List<EditText> = (this as? EditText)?.let(::listOf) ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).fields() } }.orEmpty()
        // The province spinner counts as ready once it holds more than one entry, so that index 1
        // exists for setSelection.
        val province = start.awaitFrames("the address form") { address.get().findViewById<Spinner>(FormsR.id.spinner)?.takeIf { it.count > 1 } }
        province.setSelection(1)
        address.get().window.decorView.fields().zip(listOf("Av Santa Fe", "1860", "4", "B", "1123", "CABA")).forEach { (field, text) -> field.setText(text) }
        address.get().requireViewById<View>(FormsR.id.confirm_button).tap()
        // Unit.takeIf turns the finishing flag into a non-null value only when true, which is what
        // the wait needs to stop.
        start.awaitFrames("the address form to close") { Unit.takeIf { address.get().isFinishing } }
        // The form's result code and intent reach the onboarding activity as the reply to
        // formIntent, which is how the delivery step learns the typed address.
        shadowOf(activity).receiveResult(formIntent, shadowOf(address.get()).resultCode, shadowOf(address.get()).resultIntent)
        start.close(address)
        // Handling that result makes the onboarding activity start the address detail screen,
        // whose intent is taken here.
        val detailIntent = start.nextScreen(activity)
        val detail = Robolectric.buildActivity(CreditCardAddressDetailActivity::class.java, detailIntent).setup()
        // The confirm control is tapped only once shown.
        start.awaitFrames("the address's confirm button") { detail.get().findViewById<View>(CardsR.id.E1)?.takeIf { it.isShown } }.tap()
        start.awaitFrames("the detail to close") { Unit.takeIf { detail.get().isFinishing } }
        // The detail's result is handed back the same way as the form's, before the delivery step
        // is checked.
        shadowOf(activity).receiveResult(detailIntent, shadowOf(detail.get()).resultCode, shadowOf(detail.get()).resultIntent)
        start.close(detail)
        // The delivery step must show the typed address as chosen before continue is pressed.
        start.awaitFrames("the other address chosen") { delivery.shownText("Av Santa Fe 1860, CP1123, B, Capital Federal") }
        options.continueButton.tap()
        val summary = activity.step<FinalSettingsFragment>()
        // On the summary the address appears split over lines with the floor, city, province and
        // postal code, rather than in the single-line form the delivery step used.
        start.awaitFrames("the other address on the summary") { activity.window.decorView.shownText("Av Santa Fe 1860 4 B\nCABA\nCapital Federal\n1123") }
        // The summary ends with the additional cards' terms to accept, not an error.
        start.awaitFrames("the terms") { activity.window.decorView.shownText(activity.getString(CardsR.string.credit_card_terms_conformity_text)) }
        // The summary's own loading keeps emitting: every emission is kept, not only the last.
        val shown = mutableListOf<FinalSettingsUiModel>()
        // The observer is added before the terms and submit taps, so the completion emission
        // cannot be missed.
        ViewModelProvider(summary)[FinalSettingsViewModel::class.java].uiModel.observeForever { shown += it }
        val settings = FragmentFinalSettingsBinding.bind(summary.requireView())
        settings.termsCheckBox.tap()
        settings.submitButton.tap()
        // peekContent reads the event's value for the check.
        assertEquals(true, start.awaitFrames("the card requested") { shown.firstNotNullOfOrNull { it.showSettingsCompleted?.peekContent() } })
        // Onboarding is closed before my-cards, the reverse of the order they were opened in.
        start.close(onboarding)
        start.close(myCards)
    }
}
