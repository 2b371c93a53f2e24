/*
 * Runs QR payments through the app's activities in a started app under Robolectric. Screens are
 * driven by taps, keypad entry and the slide, and the bank's ARS balance is checked afterwards.
 * The StartedApp rule holds the app and its backend. Every activity is built by hand with
 * Robolectric, and results are passed between screens with receiveResult, because Robolectric
 * records started activities instead of launching them. scannedOrder and paymentScreen reproduce
 * the hand-off from camera to payment; choose and slideToPay act on the payment screen;
 * payByDebitCard chains them. The third test signs up inside the camera screen (terms, a new phone
 * number, the SMS code) before paying with the card's CVV.
 */
package com.zalrilio.qr_pay.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.ShadowWindowFocusActivity
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitCallsEnded
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.button
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.home.presentation.view.HomeButton
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.android.coreui.view.SlideToConfirmView
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.ui.PaymentMethodSelectionFragment
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.QrPaymentContent
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel
import com.zalrilio.qr_pay.ui.fragments.CongratsFragment
import com.zalrilio.qr_pay.ui.fragments.QRPayTermsAndConditionsBottomSheet
import com.zalrilio.qr_pay.ui.fragments.QrErrorBottomSheetDialog
import com.zalrilio.qr_pay.ui.fragments.VerificationBottomSheet
import com.zalrilio.qr_pay.ui.fragments.VerificationCodeBottomSheet
import com.zalrilio.qr_pay.ui.viewmodels.NewQrPaymentViewModel
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PayQrByDebitCardFromStartTest {
    @get:Rule val start = StartedApp()
    /**
     * A getter, so every access reaches the current backend held by the rule.
     */
    private val state get() = start.backend.state()
    /**
     * ARS balance of the DEMO_EMAIL user, read under the state lock; the first two tests expect it
     * to fall by 450_000 per paid order.
     */
    private fun balance() = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS").balance }

    /** The camera screen's scan of the café's QR. */
    private fun scannedOrder(): OrderStatus.Valid {
        // Only create() runs, which is enough to get the view model; the camera screen is never
        // resumed.
        val camera = Robolectric.buildActivity(CameraQrActivity::class.java, CameraQrActivity.createIntent(start.app)).create()
        val scan = ViewModelProvider(camera.get())[PreviewQrViewModel::class.java]
        // The status is fetched first, because the scanner takes a QR only once the user status
        // has been read.
        scan.fetchUserStatus()
        return start.await("the scanned order") {
            // Detection is repeated on each poll until the state carries a valid order, which is
            // then returned.
            scan.onQrDetected("QR-CAFE-001")
            scan.qrPreviewState.value?.showValidOrder?.peekContent()
        }
    }

    /** The order's own screen, as after a scan, with its methods in. */
    private fun paymentScreen(order: OrderStatus.Valid): ActivityController<QRPaymentActivity> {
        // setup() runs create, start and resume and makes the activity visible, so its views and
        // fragments exist before any lookup.
        val screen = Robolectric.buildActivity(QRPaymentActivity::class.java, QRPaymentActivity.createIntent(start.app, order)).setup()
        val pay = ViewModelProvider(screen.get())[NewQrPaymentViewModel::class.java]
        // Nothing is tapped until the view model shows the method-selection content.
        start.awaitFrames("the methods to choose from") { pay.uiModel.value?.contentToShow as? QrPaymentContent.SelectPaymentMethod }
        return screen
    }

    /** Taps [option] on the methods' sheet and waits for the method's button to show it as [chosen]. */
    private fun QRPaymentActivity.choose(option: Int, chosen: Int) {
        val sheet = start.awaitFrames("the methods' sheet") { supportFragmentManager.shownSheet() }
        start.awaitFrames("the option on the sheet") { sheet.dialog?.window?.decorView?.shownText(getString(option)) }.tap()
        // The choice counts as applied only once the chosen title is on the method button and the
        // sheet's dialog is no longer showing.
        start.awaitFrames("the chosen method on its button") {
            findViewById<View>(R.id.method_container).shownText(getString(chosen))?.takeIf { sheet.dialog?.isShowing != true }
        }
    }

    /** Drags the slide and gives the payment's outcome: an error's title, or none and true when paid. */
    private fun QRPaymentActivity.slideToPay(): Pair<String?, Boolean> =
        start.next(ViewModelProvider(this)[NewQrPaymentViewModel::class.java].uiModel, "the payment's outcome", { findViewById<SlideToConfirmView>(R.id.slide_to_confirm).slide() }) {
            // An error yields its title and false, a success yields null and true, and a value
            // with neither maps to null, so the wait continues.
            it.showError?.peekContent()?.title?.let { title -> title to false } ?: it.showSuccess?.let { null to true }
        }

    /** Pays the order with the debit card, chosen by a tap on the method's button and on the sheet, with a typed CVV where given; [then] runs on the screen after the outcome. */
    private fun payByDebitCard(order: OrderStatus.Valid, cvv: String? = null, then: QRPaymentActivity.() -> Unit = {}): Pair<String?, Boolean> {
        val screen = paymentScreen(order)
        // The sheet is opened from the method button, once that button is shown.
        start.awaitFrames("the method's button") { screen.get().findViewById<View>(R.id.method_container)?.takeIf { it.isShown } }.tap()
        screen.get().choose(R.string.debit_card_option_title, R.string.debitCardTitle)
        // With a CVV, the result the CVV screen would return is passed straight to
        // PaymentMethodSelectionViewModel marked SUCCESSFULLY, so only the bank's answer decides
        // the payment.
        cvv?.let {
            start.awaitFrames("the method selection") { screen.get().supportFragmentManager.all().firstOrNull { f -> f is PaymentMethodSelectionFragment } }
                .let { f -> ViewModelProvider(f)[PaymentMethodSelectionViewModel::class.java] }
                .handleVerificationResult(VerificationCvvDebitCardResult(VerificationCvvDebitCardResultType.SUCCESSFULLY, DebitCardCvvModel.requireValue(it)))
        }
        // The outcome is read first, then then() runs on the same screen, and the screen is closed
        // last.
        return screen.get().slideToPay().also { screen.get().then(); start.close(screen) }
    }

    @Test
    fun aQrIsPaidByTheDebitCardChosenOnTheMethodsSheet() {
        start.loginFromStart()
        val before = balance()
        // Back on the congrats leaves the scanner's flow as paid.
        var leftWith: Int? = null
        // The congrats fragment must be shown before back is pressed. The wait then reads the
        // result code only once the activity is finishing.
        assertEquals(null to true, payByDebitCard(scannedOrder()) {
            start.awaitFrames("the congrats") { supportFragmentManager.all().firstOrNull { it is CongratsFragment }?.view?.takeIf { it.isShown } }
            onBackPressedDispatcher.onBackPressed()
            leftWith = start.awaitFrames("the payment screen done") { shadowOf(this).resultCode.takeIf { isFinishing } }
        })
        // Back from the congrats finishes the payment screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, leftWith)
        // The balance falls by exactly 450_000 for the paid order.
        assertEquals(before - 450_000, balance())
    }

    @Test
    fun aWrongCvvIsRefusedAndTheNextQrWithoutTheVirtualCardsCvvIsPaidWithTheAccountChosenByATap() {
        start.loginFromStart()
        val before = balance()
        // The card's CVV is kept on the phone alone (the bank's copy deleted); a CVV the bank refuses drops it there too.
        assertEquals(Triple("Debit card cvv error title", false, before), payByDebitCard(scannedOrder(), "000").let { Triple(it.first, it.second, balance()) })

        // After the refusal, a new payment screen shows an alert about the virtual card; its
        // positive button is tapped before the sheet is used.
        val screen = paymentScreen(scannedOrder())
        start.awaitFrames("the virtual card's notice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The account balance is chosen this time, and this payment goes through with the same
        // 450_000 drop.
        screen.get().choose(R.string.account_balance_option_title, R.string.accountBalanceTitle)
        assertEquals(null to true, screen.get().slideToPay())
        assertEquals(before - 450_000, balance())
        start.close(screen)
    }

    @Test
    // The code's screen types each digit into the box the window has focused, and empties the boxes after a refusal.
    @Config(shadows = [ShadowWindowFocusActivity::class])
    fun martinSignsUpByTheTextedCodeAndPaysTheCafeByHisPlasticCardsCvv() {
        // Logs in as OTHER_EMAIL through the start screen and builds the home activity from the
        // intent that loginFromStart returns.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart(BankState.OTHER_EMAIL, "258369")).setup()
        val main = home.get()
        // Each call finds the HomeButton above the navigation_qr label, taps its first card, and
        // builds the camera from the intent the home started.
        fun openCamera(): ActivityController<CameraQrActivity> {
            val label = start.awaitFrames("the home's QR button") { main.window.decorView.shownText(main.getString(HomeR.string.navigation_qr)) }
            generateSequence(label as View) { it.parent as? View }.filterIsInstance<HomeButton>().first().findViewById<View>(HomeR.id.first_card).tap()
            return Robolectric.buildActivity(CameraQrActivity::class.java, start.nextScreen(main)).setup()
        }
        val camera = openCamera()
        val sheets = camera.get().supportFragmentManager
        // Waits for a dialog fragment of the given type whose dialog is showing and returns its
        // window's decor view, so the lookups below search only that sheet.
        fun <T : androidx.fragment.app.DialogFragment> shown(type: Class<T>) = start.awaitFrames("the ${type.simpleName}") {
            sheets.all().filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
        }
        // The terms' Accept stays off until the box is ticked, each time they are asked for (before the code and after it).
        fun acceptTerms() = shown(QRPayTermsAndConditionsBottomSheet::class.java).run {
            assertFalse("Accept before the box is ticked", findViewById<View>(R.id.viewId38).isEnabled)
            findViewById<View>(R.id.viewId42).tap()
            // Accept acts once the sheet has loaded the terms it accepts.
            start.awaitCallsEnded()
            findViewById<View>(R.id.viewId38).tap()
        }
        acceptTerms()
        // Martín signs up with another number, which the code texted to it confirms (a wrong code is refused first).
        val verification = shown(VerificationBottomSheet::class.java)
        // This tap starts AddNewPhoneNumberActivity; nextScreen returns the intent the camera
        // started for it.
        verification.findViewById<View>(R.id.viewId73).tap()
        val adding = start.nextScreen(camera.get())
        val add = Robolectric.buildActivity(AddNewPhoneNumberActivity::class.java, adding).setup()
        // The new number is typed one digit at a time on the keypad.
        start.awaitFrames("the number's keypad") { add.get().findViewById<View>(R.id.pinpad)?.takeIf { it.isShown } }.tapKeys(*"1155556666".map(Char::toString).toTypedArray())
        // Send is tapped only once it is enabled, after the whole number has been typed.
        start.awaitFrames("the send button") { add.get().findViewById<View>(R.id.viewId90).button()?.takeIf { it.isEnabled } }.tap()
        val asked = start.nextScreen(add.get())
        val confirming = Robolectric.buildActivity(ConfirmPhoneNumberActivity::class.java, asked).setup()
        val confirm = confirming.get()
        // The code texted for the new number is read from the backend through lastMailTo under the
        // state lock.
        val texted = synchronized(state) { state.lastMailTo(state.userByEmail(BankState.OTHER_EMAIL).phoneNumber).token() }
        val codePad = start.awaitFrames("the code's keypad") { confirm.findViewById<View>(R.id.pinpad)?.takeIf { it.isShown } }
        // The wrong code is the texted one plus one, wrapped to four digits: 9999 becomes 0000 and
        // 0123 becomes 0124, so it never equals the real code.
        codePad.tapKeys(*"%04d".format((texted.toInt() + 1) % 10_000).map(Char::toString).toTypedArray())
        start.awaitFrames("the wrong code's message") { confirm.window.decorView.shownText("22 - El código no es válido.") }
        // The boxes are emptied once the message goes.
        start.awaitFrames("the message gone") { Unit.takeIf { confirm.window.decorView.shownText("22 - El código no es válido.") == null } }
        codePad.tapKeys(*texted.map(Char::toString).toTypedArray())
        start.awaitFrames("the number confirmed") { confirm.takeIf { it.isFinishing } }
        // Robolectric does not deliver results on its own. The confirm screen's result goes to the
        // add-number screen here, and the add-number screen's result then goes to the camera.
        shadowOf(add.get()).receiveResult(asked, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        start.awaitFrames("the add-number screen done") { add.get().takeIf { it.isFinishing } }
        shadowOf(camera.get()).receiveResult(adding, shadowOf(add.get()).resultCode, shadowOf(add.get()).resultIntent)
        // The verification sheet shows the new number once the camera has received that result.
        start.awaitFrames("the new number on the sheet") { verification.findViewById<TextView>(R.id.viewId67).takeIf { "1155556666" in it.text } }
        listOf(confirming, add).forEach { start.close(it) }
        // This tap leads to the VerificationCodeBottomSheet awaited next.
        verification.findViewById<View>(R.id.viewId53).tap()
        val codeSheet = shown(VerificationCodeBottomSheet::class.java)
        // The expected description is the typed number with the "+54" prefix.
        val named = camera.get().getString(R.string.qr_verification_description_with_phone, "+541155556666")
        start.awaitFrames("the code sheet naming the new number") { codeSheet.findViewById<TextView>(R.id.viewId84).takeIf { it.text.toString() == named } }
        val pad = codeSheet.findViewById<View>(R.id.pinpad)
        // Six zeros are refused, and the error sheet is checked and then closed by its button.
        pad.tapKeys("0", "0", "0", "0", "0", "0")
        val error = shown(QrErrorBottomSheetDialog::class.java)
        start.awaitFrames("the wrong code's message") { error.shownText("El código no es válido.") }
        error.findViewById<View>(R.id.viewId87).tap()
        // Six "Borrar" taps clear the six digit boxes before the real code is typed.
        pad.tapKeys("Borrar", "Borrar", "Borrar", "Borrar", "Borrar", "Borrar")
        // The real code is the token of the latest "sms" outbox entry addressed to the user's
        // phone.
        val sms = synchronized(state) { state.outbox.last { it.kind() == "sms" && it.to() == state.userByEmail(BankState.OTHER_EMAIL).phoneNumber }.token() }
        pad.tapKeys(*sms.map { it.toString() }.toTypedArray())
        acceptTerms()
        // The sign-up done, the scanner opens to QRs.
        val signedUp = ViewModelProvider(camera.get())[PreviewQrViewModel::class.java]
        // A non-null refreshQr marks the scanner as open to QRs once sign-up is done.
        start.awaitFrames("the scanner open to QRs") { signedUp.qrUserStatusState.value?.refreshQr }
        start.close(camera)

        // The camera reads the café's QR (the sign-up done, the scanner takes it); the plastic card is chosen and its CVV typed.
        // A null CVV leaves the CVV screen without a result (as when the system closes it).
        fun payByPlasticCard(cvv: String?): ActivityController<QRPaymentActivity> {
            val scanner = openCamera()
            val scan = ViewModelProvider(scanner.get())[PreviewQrViewModel::class.java]
            // The camera is held to the QR until the scanner, open to QRs once the sign-up is read, takes it.
            val read = start.awaitFrames("the café's order") {
                // Each poll drains the activities the camera has started and skips permission
                // requests. If none is left, the QR is detected again and the poll returns null.
                generateSequence { shadowOf(scanner.get()).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS } ?: run { scan.onQrDetected("QR-CAFE-001"); null } }
            val pay = Robolectric.buildActivity(QRPaymentActivity::class.java, read).setup()
            start.close(scanner)
            start.awaitFrames("the method's button") { pay.get().findViewById<View>(R.id.method_container)?.takeIf { it.isShown } }.tap()
            pay.get().choose(R.string.debit_card_option_title, R.string.debitCardTitle)
            val asked = start.nextScreen(pay.get())
            // Choosing the debit card starts the CVV screen; nextScreen returns the intent for it.
            val cvvScreen = Robolectric.buildActivity(VerificationCvvDebitCardActivity::class.java, asked).setup().get()
            val pad = start.awaitFrames("the CVV's keypad") { cvvScreen.findViewById<View>(R.id.cvv_pinpad)?.takeIf { it.isShown } }
            // With a null CVV the screen is finished without typing, so no CVV result is set on
            // it.
            if (cvv == null) cvvScreen.finish() else {
                pad.tapKeys(*cvv.map(Char::toString).toTypedArray())
                cvvScreen.findViewById<View>(R.id.confirm_button).button()!!.tap()
            }
            start.awaitFrames("the CVV screen done") { cvvScreen.takeIf { it.isFinishing } }
            // The CVV screen's result is handed back to the payment screen by hand.
            shadowOf(pay.get()).receiveResult(asked, shadowOf(cvvScreen).resultCode, shadowOf(cvvScreen).resultIntent)
            // The slide runs only when a CVV was typed; the null case is checked against the
            // methods' sheet instead.
            cvv?.let { pay.get().findViewById<SlideToConfirmView>(R.id.slide_to_confirm).slide() }
            return pay
        }
        val martin = state.userByEmail(BankState.OTHER_EMAIL)
        val before = synchronized(state) { martin.account("ARS").balance }
        // Leaving the CVV screen without a result (as when the system closes it) brings back the methods' sheet.
        val left = payByPlasticCard(null)
        // Without a CVV result, the methods' sheet shows again and the payment screen stays open.
        start.awaitFrames("the methods' sheet again") { left.get().supportFragmentManager.shownSheet()?.takeIf { !left.get().isFinishing } }
        start.close(left)
        // The bank refuses "000" as the card's security code.
        val refused = payByPlasticCard("000")
        start.awaitFrames("the bank's refusal") { refused.get().window.decorView.shownText("El código de seguridad de la tarjeta no es válido.") }
        refused.get().findViewById<View>(R.id.viewId96).tap()
        start.close(refused)
        // The card's CVV is the token of the latest "plastic-card" outbox entry for the
        // OTHER_EMAIL user.
        val printed = synchronized(state) { state.outbox.last { it.kind() == "plastic-card" && it.to() == BankState.OTHER_EMAIL }.token() }
        val paid = payByPlasticCard(printed)
        // The payment counts as done once the balance is exactly 450_000 below where it started;
        // the slide itself happens inside payByPlasticCard.
        start.awaitFrames("the café paid") { synchronized(state) { martin.account("ARS").balance.takeIf { it == before - 450_000 } } }
        start.close(paid)
        start.close(home)
    }
}
