/*
 * Claims transfer-related server error codes and shows each in a dedicated error screen that
 * replaces the current task.
 */
package com.zalrilio.android.transfers.confirm.domain.service

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.error.ui.activity.TransferErrorActivity

/**
 * Handles errors within transfers.
 */
class TransferErrorHandler : ErrorHandler {
    /**
     * Codes this handler accepts; handleError ignores all others.
     */
    override val errorCodes: List<Long> = listOf(
        ServerErrorCode.InsufficientFunds.value,
        ServerErrorCode.RateLimit.value,
        ServerErrorCode.TransfersAmountMaxedOut.value,
        ServerErrorCode.TooManyRequests.value,
        ServerErrorCode.MessageTooLong.value,
        ServerErrorCode.BlockedCBU.value
    )

    override fun handleError(error: ServerError, activity: FragmentActivity) {
        if (!errorCodes.contains(error.code)) return
        val errorMessage = when (error.code) {
            // Blocked CBU shows a local string; other codes show the server message, which the !!
            // below requires to be non-null.
            ServerErrorCode.BlockedCBU.value -> activity.getString(R.string.transfer_error_blocked_cbu)
            else -> error.message
        }
        val intent = TransferErrorActivity.createIntent(activity, msg = errorMessage!!)
        // Clearing the task removes the existing activity stack, so back does not return to the
        // transfer flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
