/*
 * Walks the extra-cash flow for another person, starting from the deposit-and-withdraw screen. The
 * Compose list is scrolled to the ATMs option, and the extra-cash button opens an options sheet.
 * The someone-else option then opens keypad sheets, first for the DNI and then for the amount,
 * each typed on its pinpad. The amount loop types a value over the limit, then one off the step,
 * and waits for each message. A valid amount then opens the success screen, and the view model's
 * single open code must carry the typed DNI and the amount in cents.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.button
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.composeNodes
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.application.tapKeys
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.ui.activities.SuccessActivity
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel
import com.zalrilio.android.security.pin.ui.fragment.BaseKeyboardBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.depositwithdraw.R as DepositWithdrawR
import com.zalrilio.android.security.R as SecurityR

/** Extra cash for someone else: the DNI and the amount are typed on the sheets' keypads, a digit typed by mistake deleted; amounts out of range or step show why. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ExtraCashKeypadFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theDniAndAmountTypedOnTheKeypadsGetTheirCode() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(DepositWithdrawActivity::class.java, DepositWithdrawActivity.createIntent(start.app)).setup()
        val atms = start.app.getString(DepositWithdrawR.string.atms_title)
        // Waits for one known option title, which shows the options list has been composed.
        start.awaitFrames("the options") { screen.get().composeNode(start.app.getString(DepositWithdrawR.string.pago_facil_title)) }
        // Finds the first merged semantics node that can scroll and scrolls it 2_000 px down, so
        // the ATMs option is composed and can be found.
        screen.get().composeNodes(merged = true).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2_000f)
        start.awaitFrames("the ATMs option") { screen.get().composeNode(atms) }.tap()
        start.awaitFrames("the extra cash button") { screen.get().composeNode(start.app.getString(DepositWithdrawR.string.detail_primary_button)) }.tap()
        val options = start.awaitFrames("the extra cash options") { screen.get().supportFragmentManager.shownSheet()?.dialog?.window?.decorView }
        start.awaitFrames("the someone else option laid out") {
            // getGlobalVisibleRect is true only when part of the option is on screen, so the wait
            // ends only once the option is laid out and visible.
            options.requireViewById<View>(R.id.bulletOne).shownText(start.app.getString(R.string.confirmButtonLabel))?.takeIf { it.getGlobalVisibleRect(Rect()) }
        }.tap()

        // Waits for a showing dialog of the given sheet type whose pinpad is visible, and returns
        // that dialog's decor view.
        fun <T : BaseKeyboardBottomSheet> sheet(type: Class<T>) = start.awaitFrames("the ${type.simpleName}") {
            screen.get().supportFragmentManager.all().filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
                ?.takeIf { it.requireViewById<View>(SecurityR.id.keyboard_pinpad).getGlobalVisibleRect(Rect()) }
        }
        val dniSheet = sheet(InputDniBottomSheet::class.java)
        val dni = dniSheet.requireViewById<EditText>(R.id.dniInput)
        val dniPad = dniSheet.requireViewById<View>(SecurityR.id.keyboard_pinpad)
        // No DNI typed yet: Continue is off.
        assertFalse(dniSheet.requireViewById<View>(R.id.continueButton).button()!!.isEnabled)
        // Worked: nine digits are typed, then delete removes the trailing 5, leaving the
        // eight-digit 28999888.
        dniPad.tapKeys("2", "8", "9", "9", "9", "8", "8", "8", "5", start.app.getString(com.zalrilio.android.coreui.R.string.pinpad_delete))
        assertEquals("28999888", dni.text.toString())
        // The sheet's submit key types nothing.
        dniPad.tapKeys(start.app.getString(com.zalrilio.android.core.R.string.decimal_separator))
        assertEquals("28999888", dni.text.toString())
        // A valid DNI enables Continue only on a later frame, so the test waits for it.
        start.awaitFrames("the DNI taken") { dniSheet.requireViewById<View>(R.id.continueButton).button()?.takeIf { it.isEnabled } }.tap()

        val amountSheet = sheet(InputAmountBottomSheet::class.java)
        val amountPad = amountSheet.requireViewById<View>(SecurityR.id.keyboard_pinpad)
        val delete = start.app.getString(com.zalrilio.android.coreui.R.string.pinpad_delete)
        // Above the 20.000 limit, then not a multiple of 500: Continue shows why, in the window.
        for ((keys, message) in listOf(listOf("2", "5", "0", "0", "0") to R.string.successTitleText,
                List(5) { delete } + listOf("1", "2", "5", "0") to R.string.referenceLabel)) {
            // First pass: 25000 goes over the limit. Second pass: five deletes clear the field,
            // then 1250 is typed, which is not a multiple of 500. Each message is looked up by the
            // string id given with its keys.
            amountPad.tapKeys(*keys.toTypedArray())
            amountSheet.requireViewById<View>(R.id.continueButton).button()!!.tap()
            start.awaitFrames("the message for ${keys.joinToString("")}") {
                // The message must be visible in the window, not merely present in the view tree.
                amountSheet.shownText(start.app.getString(message))?.takeIf { it.getGlobalVisibleRect(Rect()) }
            }
        }
        // Worked: appending 0 turns 1250 into 12500, which is within the limit and a multiple of
        // 500, so Continue goes on.
        amountPad.tapKeys("0")
        amountSheet.requireViewById<View>(R.id.continueButton).button()!!.tap()
        // The success screen's intent is the proof that the code was requested.
        assertEquals(SuccessActivity::class.java.name, start.nextScreen(screen.get()).component?.className)

        val viewModel = ViewModelProvider(screen.get())[ExtracashViewModel::class.java]
        viewModel.getCardlessTransactions()
        val code = start.awaitFrames("the open codes") { viewModel.getUiState().value?.showTransactions?.peekContent() }.single()
        // Worked: the 12500 typed is stored as 1_250_000 cents.
        assertEquals("28999888" to 1_250_000L, code.dni to code.amount)
        start.close(screen)
    }
}
