/*
 * Shows the HTTP error screen with a server-down icon when the server reports that it is down. The
 * calling activity is not finished.
 */
package com.zalrilio.android.security.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.security.R
import com.zalrilio.android.security.maintenance.presentation.ui.HttpErrorActivity
import com.zalrilio.android.security.maintenance.presentation.ui.InformationMessageItem

class ServerDownErrorHandler : ErrorHandler {
    override fun handleError(error: ServerError, activity: FragmentActivity) {
        if (errorCodes.contains(error.code)) {
            // A non-empty server message is shown as it is. An empty message is replaced by the
            // local server-down text.
            val description = error.message.ifEmpty { activity.getString(R.string.server_down_description) }
            // The generic HTTP error title is used, the same one that EmptyListErrorHandler uses.
            activity.startActivity(
                HttpErrorActivity.createIntent(
                    activity, InformationMessageItem(
                        R.drawable.ic_server_down, R.string.http_error_title, description
                    )
                )
            )
        }
    }

    /**
     * The getter creates a fresh list holding only the server-down code.
     */
    override val errorCodes: List<Long>
        get() = listOf(ServerErrorCode.ServerDown.value)
}
