/*
 * Opens the HTTP error screen with a maintenance icon, title and description when the server
 * reports scheduled maintenance. The calling activity stays open underneath, so pressing back
 * returns to it.
 */
package com.zalrilio.android.security.errors

import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.security.R
import com.zalrilio.android.security.maintenance.presentation.ui.HttpErrorActivity
import com.zalrilio.android.security.maintenance.presentation.ui.InformationMessageItem

class ScheduledMaintenanceErrorHandler : ErrorHandler {
    override fun handleError(error: ServerError, activity: FragmentActivity) {
        if (errorCodes.contains(error.code)) {
            // The server's message is shown when it is non-empty; otherwise the local maintenance
            // description is used.
            val description = error.message.ifEmpty { activity.getString(R.string.scheduled_maintenance_description) }
            activity.startActivity(
                HttpErrorActivity.createIntent(
                    activity, InformationMessageItem(
                        R.drawable.ic_scheduled_maintenance, R.string.scheduled_maintenance_title, description
                    )
                )
            )
        }
    }

    /**
     * The getter returns a new list holding only the scheduled-maintenance code on each call.
     */
    override val errorCodes: List<Long>
        get() = listOf(ServerErrorCode.ScheduledMaintenance.value)
}
