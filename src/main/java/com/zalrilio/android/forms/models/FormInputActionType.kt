/*
 * Maps form input actions to Android keyboard IME action codes.
 */
package com.zalrilio.android.forms.models

import android.view.inputmethod.EditorInfo

enum class FormInputActionType(val imeAction: Int) {
    NEXT(EditorInfo.IME_ACTION_NEXT),
    DONE(EditorInfo.IME_ACTION_DONE)
}
