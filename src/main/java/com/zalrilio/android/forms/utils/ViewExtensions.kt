/*
 * Focuses an EditText and shows its soft keyboard; the top-level function gives Java callers the
 * same call under another name.
 */
package com.zalrilio.android.forms.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun View.openKeyboardOnView(et: EditText) {
    et.requestFocus()
    // The keyboard request runs in a later main-thread message, after requestFocus has returned.
    Handler(Looper.getMainLooper()).post {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
}

@JvmName("openKeyboardOnViewOf")
fun openKeyboardOnView(view: View, et: EditText) {
    view.openKeyboardOnView(et)
}
