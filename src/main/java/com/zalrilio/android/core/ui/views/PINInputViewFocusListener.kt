/*
 * Single-method contract through which an implementer supplies a View.
 */
package com.zalrilio.android.core.ui.views

import android.view.View

interface PINInputViewFocusListener {
    fun getFocusView(): View
}
