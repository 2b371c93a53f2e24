/*
 * Drives a full path through the app. It logs in, opens the my-cards screen, taps the card shown
 * as delivered, moves on to the activate-credit-card screen, and reaches the code-entry screen,
 * where a wrong code is entered. Each next screen is built by Robolectric from the intent the
 * previous screen started, which nextScreen returns. The code-entry screen's result is handed back
 * to the card screen by hand with receiveResult. The test then waits for the bank's error text to
 * appear there.
 */
package com.zalrilio.android.cards.ui.activities.contracts

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activatecard.ActivateCreditCardActivity
import com.zalrilio.android.cards.creditcard.home.mycards.ui.CreditCardMyCardsActivity
import com.zalrilio.android.cards.ui.activities.CardActivateActivity
import com.zalrilio.android.forms.ui.views.PINInputView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class WrongActivationCodeFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun wrongLastFourDigitsShowTheBanksError() {
        start.loginFromStart()
        val myCards = Robolectric.buildActivity(CreditCardMyCardsActivity::class.java, CreditCardMyCardsActivity.createIntent(start.app)).setup()
        // awaitFrames returns the view once it is shown, and the view is tapped right away. The
        // tap is what makes my-cards start the next screen.
        start.awaitFrames("the delivered card") { myCards.get().window.decorView.shownText("Entregada") }.tap()
        // nextScreen takes the intent the my-cards activity started. The activate-credit-card
        // screen is built from that intent.
        val card = Robolectric.buildActivity(ActivateCreditCardActivity::class.java, start.nextScreen(myCards.get())).setup()
        // Waits for this view to exist and be shown before tapping it. Tapping too early would
        // find nothing to start the next screen.
        start.awaitFrames("the activate button") { card.get().findViewById<android.view.View>(R.id.b)?.takeIf { it.isShown } }.tap()
        // The intent is kept because receiveResult needs the same intent to match the result to
        // the request the card screen made.
        val intent = start.nextScreen(card.get())
        val activate = Robolectric.buildActivity(CardActivateActivity::class.java, intent).setup().get()
        // The four boxes filled, as the keypad fills them.
        val filled = start.awaitFrames("the code boxes") { activate.findViewById<PINInputView>(R.id.w5)?.onCompleted }
        // Calls the completion callback directly with four digits that are not the card's last
        // four.
        filled("1111")
        // Waits until the entry screen finishes itself. Only then are its result code and intent
        // final.
        start.awaitFrames("the activation screen done") { activate.takeIf { it.isFinishing } }
        // This result code is the value later forwarded to the card screen.
        assertEquals(1234, shadowOf(activate).resultCode)

        // Passes the entry screen's result code and intent back to the card screen, as the system
        // would on return.
        shadowOf(card.get()).receiveResult(intent, shadowOf(activate).resultCode, shadowOf(activate).resultIntent)
        // Waits until the card screen shows the error code and message text that the bank
        // returned.
        start.awaitFrames("the error on the card screen") { card.get().window.decorView.shownText("75 - Los números no coinciden con tu tarjeta.") }
        // Screens are closed in reverse order of opening.
        start.close(card)
        start.close(myCards)
    }
}
