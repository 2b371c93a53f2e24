/*
 * Holds a button's effects: an Intent, a suspend step yielding an optional next action, or an
 * Activity callback.
 */
package com.zalrilio.android.login.domain.model

import android.app.Activity
import android.content.Intent

data class LoginDialogErrorAction(
    val intent: Intent? = null,
    val applyFunc: (suspend () -> LoginDialogErrorAction?)? = null,
    val startFunc: ((activity: Activity?) -> Unit)? = null
)
