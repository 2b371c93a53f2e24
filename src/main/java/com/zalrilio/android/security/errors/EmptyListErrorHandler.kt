/*
 * Sends the user to the HTTP error screen when the server reports an empty list, and then closes
 * the current activity. The icon comes from the core resources and the texts come from the
 * security module's resources. Any other error code is ignored.
 */
package com.zalrilio.android.security.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.R
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.android.security.maintenance.presentation.ui.HttpErrorActivity
import com.zalrilio.android.security.maintenance.presentation.ui.InformationMessageItem

class EmptyListErrorHandler : ErrorHandler {

    override fun handleError(error: ServerError, activity: FragmentActivity) {
        // Errors with a code outside errorCodes are left to other handlers in the provider's list.
        if (errorCodes.contains(error.code)) {
            val icon = R.mipmap.ic_empty_list
            val title = SecurityR.string.http_error_title
            // A non-empty server message takes priority; an empty one falls back to the local
            // empty-list text.
            val description = error.message.ifEmpty { activity.getString(SecurityR.string.empty_list_description) }
            activity.run {
                startActivity(
                    HttpErrorActivity.createIntent(
                        this, InformationMessageItem(icon, title, description)
                    )
                )
                // This is the only handler shown that finishes the calling activity, so pressing
                // back does not return to the screen whose list was empty.
                finish()
            }
        }
    }

    /**
     * The getter builds a new one-element list on every access.
     */
    override val errorCodes: List<Long>
        get() = listOf(ServerErrorCode.EmptyList.value)
}
