/*
 * EditText that reports backspace to a BackSpaceListener instead of letting it delete text. Its
 * input connection is wrapped so a one-character delete before the cursor turns into a DEL key
 * press. The key-down of that press is caught in sendKeyEvent, where it goes to the listener and
 * stops. Other deletes and key events pass through to the wrapped connection.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText

class PinEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle,
    defStyleRes: Int = 0
) : EditText(context, attrs, defStyle, defStyleRes) {

    private val className: String = PinEditText::class.java.simpleName

    /**
     * With no listener set, a backspace is still swallowed and nothing is notified.
     */
    var listener: BackSpaceListener? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        return CustomInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    private inner class CustomInputConnection(
        target: InputConnection,
        mutable: Boolean
    ) : InputConnectionWrapper(target, mutable) {

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A single-character delete before the cursor is handled as a backspace key press
            return if (beforeLength == 1 && afterLength == 0) {
                // sendKeyEvent returns false for the DEL down, so the && stops there, the up event
                // is never sent and the method returns false.
                sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                ) && sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                )
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            return if (event.action === KeyEvent.ACTION_DOWN &&
                event.keyCode === KeyEvent.KEYCODE_DEL
            ) {
                listener?.onBackSpace(this@PinEditText)
                // Skipping super keeps the wrapped connection from seeing the DEL down, so this
                // path never deletes text itself.
                false
            } else super.sendKeyEvent(event)
        }
    }
}
