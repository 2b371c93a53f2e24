/*
 * Reacts to invalid-OTP server errors. The first such error with a numeric "now" extra resyncs the
 * bank-dates clock and runs the callback, and every error after that shows an error dialog
 * instead. Presses on that dialog come back through the activity's DialogListenerViewModel, which
 * is observed here.
 */
package com.zalrilio.android.core.errors

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.zalrilio.android.core.R
import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel

class InvalidOtpErrorHandler(
    private val banksDatesRepository: BankDatesRepository
) : ErrorHandler {
    /**
     * Set once a resync succeeds and never reset, so each instance resyncs at most once.
     */
    private var handled = false

    override val errorCodes: List<Number>
        get() = listOf(ServerErrorCode.InvalidOtp.value)

    var callback: () -> Unit = {}

    override fun handleError(
        error: ServerError,
        activity: FragmentActivity
    ) {
        if (error.code !in errorCodes) {
            return
        }
        val dialogListenerViewModel: DialogListenerViewModel by activity.viewModels()
        // The observer is tied to the activity lifecycle and acts only on interactions with
        // COUNT_EXCEED_DIALOG_ID. The cast assumes the activity is a BaseActivity and throws
        // otherwise.
        dialogListenerViewModel.getInteractions().observe(activity) {
            val interaction = it?.getContentIfNotConsumed()
            if (interaction?.id == COUNT_EXCEED_DIALOG_ID) {
                (activity as BaseActivity).apply {
                    showLoading()
                    dismissDialog()
                }
            }
        }

        // Only the first error resyncs the clock; later ones show the dialog.
        if (handled) {
            return showErrorDialog(activity)
        }

        (error.extra?.get("now") as? Double)?.let {
            // "now" must be a Double. A missing or differently typed value leaves handled false,
            // so the next error tries the resync again. toLong drops any fraction.
            handled = true
            banksDatesRepository.setCurrentTime(it.toLong())
            callback()
        }
    }

    private fun showErrorDialog(activity: FragmentActivity) {
        // Avoids showing a dialog on an activity that is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        ZalrilioDialog
            .newInstance(
                R.mipmap.b,
                title = activity.getString(R.string.D0),
                subtitle = activity.getString(R.string.C0),
                btnTitle = activity.getString(R.string.B0),
                dialogType = DialogType.ERROR,
                requestCode = COUNT_EXCEED_DIALOG_ID
            )
            .show(activity.supportFragmentManager, ZalrilioDialog.tag)
    }

    companion object {
        /**
         * Request code shared by the dialog and the interaction check, linking its button press
         * back to this handler.
         */
        private const val COUNT_EXCEED_DIALOG_ID = 45092L
    }
}
