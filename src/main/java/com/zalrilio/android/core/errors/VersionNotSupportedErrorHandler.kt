/*
 * Handles the server's unsupported-version error by showing a single-button error dialog and
 * reacting to the user's answer through an activity-scoped dialog view model. Accepting opens the
 * Play Store. Any other answer waits for the logout work tracked by the logout enqueuer to finish,
 * then sends the user to the landing screen. The navigation view model emits that screen as an
 * intent, which the handler starts.
 */
package com.zalrilio.android.core.errors

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import com.zalrilio.android.core.R
import com.zalrilio.android.core.login.LogoutEnqueuer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel
import com.zalrilio.android.core.util.extensions.openPlayStore

class VersionNotSupportedErrorHandler(
    private val landingNavigation: NavigationAction,
    private val logoutEnqueuer: LogoutEnqueuer,
) : ErrorHandler {
    override val errorCodes: List<Long>
        get() = listOf(ServerErrorCode.VersionNotSupported.value)

    override fun handleError(error: ServerError, activity: FragmentActivity) {
        // The handler reacts only to codes in errorCodes, which holds just the VersionNotSupported
        // value. Any other error leaves the activity untouched.
        if (error.code !in errorCodes) {
            return
        }

        val dialogViewModel by activity.viewModels<DialogListenerViewModel>()

        // The observer is attached before the dialog is shown and is bound to the activity's
        // lifecycle. Only content not yet consumed is acted on.
        dialogViewModel.getInteractions().observe(activity, {
            it?.getContentIfNotConsumed()?.let { dialogResult ->
                if (dialogResult.accepted) {
                    activity.openPlayStore()
                } else {
                    onDialogCanceled(activity)
                }
            }
        })

        showErrorDialog(error.code, activity)
    }

    private fun onDialogCanceled(activity: FragmentActivity) {
        // This only watches the logout work. Navigation happens once the work ends as SUCCEEDED or
        // FAILED, so the user reaches the landing screen even when logout fails. Every other state
        // is ignored.
        logoutEnqueuer.getLogoutState().observe(activity, { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> activity.navigate()
                WorkInfo.State.FAILED -> activity.navigate()
                else -> Unit
            }
        })
    }

    private fun showErrorDialog(code: Long, activity: FragmentActivity) {
        ZalrilioDialog.newInstance(
            iconId = R.mipmap.ic_dialog_error,
            title = activity.getString(R.string.version_not_supported_title),
            subtitle = activity.getString(R.string.version_not_supported_message),
            btnTitle = activity.getString(R.string.version_not_supported_button),
            secondaryBtnTitle = null,
            dialogType = DialogType.ERROR,
            requestCode = code,
        ).show(activity.supportFragmentManager, ZalrilioDialog.tag)
    }

    private fun FragmentActivity.navigate() {
        val navigationViewModel by viewModels<NavigationViewModel>()

        // The observer is attached before navigate is called, so the intent that call emits is
        // caught and started.
        navigationViewModel.liveUiModels.observe(this, {
            it.startActivity?.getContentIfNotConsumed()?.let { intent ->
                startActivity(intent)
            }
        })

        navigationViewModel.navigate(landingNavigation, this)
    }
}
