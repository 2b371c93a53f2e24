package com.zalrilio.android.my_account.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.core.ui.modals.RegularBottomModal
import com.zalrilio.android.my_account.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BankState

/** Test helper: types [text] at the field's cursor, as a keyboard commits it. */
private fun EditText.typeOnKeyboard(text: String) {
    requestFocus()
    onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
}

/** Test helper: the keyboard's Enter key, which sends the field's action, or a new line where the field takes several. */
private fun EditText.pressEnter() {
    val keyboard = EditorInfo()
    val input = onCreateInputConnection(keyboard)!!
    if (keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) input.commitText("\n", 1)
    else onEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ConfirmEmailChangeFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theMailedLinkOfAnEmailChangeOpensItsConfirmationAndTheNewEmailTakesEffect() {
        val state = start.backend.state()
        start.loginFromStart()
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup()
        start.awaitFrames("the security warning") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The new e-mail typed on the keyboard enables the button, and the keyboard's Done submits it.
        val field = change.get().findViewById<EditText>(R.id.editText)
        val button = change.get().findViewById<android.view.View>(R.id.button)
        field.typeOnKeyboard("lucia.nueva@example")
        assertFalse(button.isEnabled)
        // Done on the disabled button submits nothing: no confirmation sheet for an address that is not valid.
        field.pressEnter()
        change.get().supportFragmentManager.executePendingTransactions()
        assertNull(change.get().supportFragmentManager.findFragmentByTag(RegularBottomModal.logTag))
        field.typeOnKeyboard(".com")
        assertTrue(button.isEnabled)
        field.pressEnter()
        assertEquals("lucia.nueva@example.com", field.text.toString())
        val link = start.await("the confirmation mail") { synchronized(state) { state.outbox.lastOrNull { it.to() == "lucia.nueva@example.com" } } }.link()

        // The mail's link opens the screen the manifest gives it, as the phone does.
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(start.app.packageName)
        val target = start.app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        assertEquals(ConfirmEmailChangeActivity::class.java.name, target)
        val confirm = Robolectric.buildActivity(ConfirmEmailChangeActivity::class.java, open.setClassName(start.app, target)).setup()
        start.await("the new e-mail in force") { synchronized(state) { state.userByEmail("lucia.nueva@example.com") } }
        assertEquals(null, synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) })
        start.close(confirm)
        start.close(change)
    }
}
