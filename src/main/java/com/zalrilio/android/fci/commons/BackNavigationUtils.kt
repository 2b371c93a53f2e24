/*
 * Lets an activity replace its back-press behaviour with any action, registered against the
 * activity's own lifecycle.
 */
package com.zalrilio.android.fci.commons

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

fun ComponentActivity.addOnBackPressedAction(action: () -> Unit) {
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action.invoke()
            }
        }
    )
}
