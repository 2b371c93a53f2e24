/*
 * Declares a handler that reacts, inside an activity, to server errors carrying its listed codes.
 */
package com.zalrilio.android.core.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.models.ServerError

interface ErrorHandler {
    val errorCodes: List<Number>
    fun handleError(error: ServerError, activity: FragmentActivity)
}
