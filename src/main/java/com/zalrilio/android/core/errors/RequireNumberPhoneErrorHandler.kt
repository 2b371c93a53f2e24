/*
 * Shows a custom alert for the require-phone-number server error. Title and description come from
 * the error's extra map when present as strings; otherwise a fixed string resource and the error
 * message are used.
 */
package com.zalrilio.android.core.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.CustomAlert

class RequireNumberPhoneErrorHandler : ErrorHandler {
    override val errorCodes: List<Number>
        get() = listOf(ServerErrorCode.RequireNumberPhone.value)

    private fun getDescription(error: ServerError): String =
        error.extra?.get("description") as? String
            ?: error.message

    private fun getTitle(
        error: ServerError,
        activity: FragmentActivity
    ): String =
        error.extra?.get("title") as? String
            ?: activity.getString(R.string.r)

    override fun handleError(error: ServerError, activity: FragmentActivity) {
        // Errors whose code is not in errorCodes are ignored, so direct calls from outside
        // ErrorManager are filtered too.
        if (error.code !in errorCodes) {
            return
        }
        CustomAlert
            .Builder(context = activity)
            .setTitle(getTitle(error, activity))
            .setMessage(getDescription(error))
            .build()
            .show()
    }

    companion object
}
