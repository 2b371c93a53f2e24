/*
 * Hides the soft keyboard through InputMethodManager. It uses the focused view's window token or,
 * with nothing focused, a fresh unattached View whose token is null.
 */
package com.zalrilio.android.core.util.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.hideKeyboard() {
    val view = if (currentFocus == null) View(this) else currentFocus
    if (view != null) hideKeyboardFromView(view)
}

fun Context.hideKeyboardFromView(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideFragmentKeyboard() {
    activity?.hideKeyboard()
}
