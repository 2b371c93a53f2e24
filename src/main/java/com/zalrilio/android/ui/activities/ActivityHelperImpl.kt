/*
 * Implements ActivityHelper over a host activity held as a plain Context, which each method casts
 * to FragmentActivity and, where needed, ActivityIf. Both showErrors overloads pass server error
 * lists through one filter that either logs out and then opens PIN login, opens a contact-support
 * dialog, or formats the errors for a bottom sheet or a caller's callback. Logout and unpairing
 * run as WorkManager jobs, and their LiveData is observed with the activity as lifecycle owner to
 * choose the next screen. currentDialog is the only mutable state: showErrorDialog sets it and
 * showDialog(Dialog?, Long?) consumes it to open Intercom. The dialog builders resolve resource
 * ids to strings and create ZalrilioDialog instances, and the showing variants first hide the
 * loading modal.
 */
package com.zalrilio.android.ui.activities

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.zalrilio.android.R
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.core.home.HomeMainIntentProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.ui.activities.ActivityHelper
import com.zalrilio.android.core.ui.activities.ActivityIf
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.logout.work.LogoutWorker
import com.zalrilio.android.login.logout.work.UnPairAndLogoutWorker
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.zalrilio.android.runtime_config.util.getUserId
import com.zalrilio.android.security.keychain.repository.email.EmailEntryPoint
import com.zalrilio.android.security.session.base.SessionViewModel
import com.zalrilio.android.ui.fragments.EmailSupportDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.base.Optional
import dagger.hilt.android.EntryPointAccessors
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityHelperImpl(
    private val appAnalyticsSender: AppAnalyticsSender,
    private val debugConfigRepository: Optional<ConfigRepository>,
    private val activityContext: Context,
    private val homeMainIntentProvider: HomeMainIntentProvider
) : ActivityHelper {
    /**
     * Holds the contact-support dialog from the moment it is shown until showDialog(Dialog?,
     * Long?) clears it, so Intercom opens once per dialog.
     */
    private var currentDialog: ZalrilioDialog? = null

    /**
     * Resolved through Hilt from the application on first access, which happens inside showPIN on
     * the IO dispatcher.
     */
    val emailEntryPoint: EmailEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            requireFragmentActivity(),
            EmailEntryPoint::class.java
        )
    }

    /**
     * Throws ClassCastException if the context given to the constructor is not a FragmentActivity.
     */
    private fun requireFragmentActivity(): FragmentActivity {
        return activityContext as FragmentActivity
    }

    /**
     * The host activity must also implement ActivityIf, or this cast throws.
     */
    private fun requireActivityIf(): ActivityIf {
        return requireFragmentActivity() as ActivityIf
    }

    private fun navigateToActivity(toClass: Class<*>) {
        requireActivityIf().navigateToActivity(toClass)
    }


    // Expired tokens and support errors get their own handling; the rest go to showError.
    private fun handleErrors(
        errors: List<ServerError>?, showError: (List<ServerError>) -> Unit
    ) {
        errors?.let {
            val serverCodes = listOf(
                ServerErrorCode.TokenExpired.value, ServerErrorCode.ContactSupport.value
            )
            // TokenExpired comes first in serverCodes, so it wins when both codes are present. For
            // example, codes [ContactSupport, TokenExpired] lead to logout and no dialog. A null
            // list does nothing at all.
            val matchingCode =
                serverCodes.firstOrNull { code -> errors.map { error -> error.code }.contains(code) }
            if (matchingCode != null) {
                // Only the first matching error decides the branch, and the other errors in the
                // list are not shown.
                val error = errors.first { it.code == matchingCode }
                when (error.code) {
                    ServerErrorCode.TokenExpired.value -> logout()
                    ServerErrorCode.ContactSupport.value -> showErrorDialog()
                    else -> {
                        showError(errors)
                    }
                }
            } else {
                showError(errors)
            }
        }
    }


    private fun logout() {
        // A missing refresh token is sent as an empty string instead of aborting the logout.
        val data = LogoutWorker.enqueueLogout(
            requireFragmentActivity().applicationContext!!, SessionManager.refreshToken.orEmpty()
        )
        // The observer is bound to the activity's lifecycle. Success and failure both lead to the
        // PIN screen, and the intermediate states are ignored.
        data.observe(requireFragmentActivity()) { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> showPIN()
                WorkInfo.State.FAILED -> showPIN()
                else -> {
                }
            }
        }
    }

    private fun describeError(serverError: ServerError): String {
        // A CustomMobileError shows its message alone. Any other code is prefixed, so code E1 with
        // message Bad becomes "E1 - Bad".
        return if (ServerErrorCode.CustomMobileError.value == serverError.code) {
            serverError.message
        } else {
            "${serverError.code} - ${serverError.message}"
        }
    }

    private fun showErrorDialog() {
        // The dialog is kept in currentDialog so that the later showDialog(Dialog?, Long?)
        // callback can recognise it and open Intercom.
        currentDialog = getZalrilioDialog(
            R.string.contact_support_dialog_title,
            R.string.contact_support_dialog_message,
            R.string.contact_support_dialog_button,
            iconId = com.zalrilio.android.core.R.mipmap.ic_dialog_default,
            dialogType = DialogType.ERROR
        )
        currentDialog!!.show(requireFragmentActivity().supportFragmentManager, ZalrilioDialog.tag)
    }

    override fun showPIN(): Job {
        // The email is read off the main thread. The activity is started back on Main, because
        // starting activities belongs on the UI thread. With a null email nothing is started.
        return requireFragmentActivity().lifecycleScope.launch(Dispatchers.IO) {
            val email = emailEntryPoint.getEmailUseCase().getEmail()
            if (email != null) {
                withContext(Dispatchers.Main) {
                    requireFragmentActivity().startActivityForResult(
                        LoginPinActivity.createIntent(
                            requireFragmentActivity(), email
                        ), BaseActivity.resultCode
                    )
                }
            }
        }
    }

    /**
     * Every activity is finished as canceled before the main screen starts with the given params.
     */
    override fun navigateTo(params: HashMap<*, *>?, clearBackStack: Boolean) {
        requireFragmentActivity().finishAllCanceled()
        requireFragmentActivity().startActivity(
            homeMainIntentProvider.createMainIntent(requireFragmentActivity(), params)
        )
    }

    override fun dismissDialog() {
    }

    override fun hideKeyboard() {
        requireFragmentActivity().hideKeyboard()
    }

    /**
     * The ViewModel is scoped to the activity, so repeated calls reuse the same SessionViewModel
     * instance.
     */
    override fun fetchSessionState(): Any? =
        ViewModelProvider(requireFragmentActivity())[SessionViewModel::class.java].checkSession()

    override fun clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment back stack.
        requireFragmentActivity().supportFragmentManager
            .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun unpairAndLogout() {
        val worker = UnPairAndLogoutWorker.enqueueUnPairAndLogout(
            requireFragmentActivity().applicationContext
        )
        // Only SUCCEEDED moves to the splash screen. On failure the user stays where they are.
        worker.observe(requireFragmentActivity()) { workInfo ->
            if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                navigateToActivity(SplashActivity::class.java)
            }
        }
    }

    override fun showEmailSupportDialog() {
        // show can throw IllegalStateException, for example once the activity's state has been
        // saved. The exception is reported to analytics instead of crashing.
        try {
            EmailSupportDialogFragment.create()
                .show(requireFragmentActivity().supportFragmentManager, ZalrilioDialog.tag)
        } catch (e: IllegalStateException) {
            appAnalyticsSender.trackException(e)
        }
    }

    override fun showErrors(
        errors: List<ServerError>?,
        isError: Boolean,
        callback: BaseTransientBottomBar.BaseCallback<*>?
    ) {
        // Each error becomes its own line item in the bottom sheet, formatted by describeError.
        handleErrors(
            errors
        ) { nonNullErrors ->
            requireActivityIf().showBottomSheetErrors(
                nonNullErrors.map(::describeError), isError, callback
            )
        }
    }


    override fun getZalrilioDialog(
        titleId: Int,
        subtitleId: Int?,
        btnTitleId: Int?,
        secondaryBtnTitle: Int?,
        iconId: Int?,
        requestCode: Long?,
        dialogType: DialogType
    ): ZalrilioDialog {
        // Optional ids stay null, while titleId must be a valid string resource. The dialog is
        // only built here; the caller shows it.
        val secondaryTitle = secondaryBtnTitle?.let { requireFragmentActivity().getString(it) }
        val buttonTitle = btnTitleId?.let { requireFragmentActivity().getString(it) }
        val subtitleString = subtitleId?.let { requireFragmentActivity().getString(it) }
        val titleString = requireFragmentActivity().getString(titleId)
        return createDialog(
            titleString, subtitleString, buttonTitle, secondaryTitle, iconId, requestCode, dialogType
        )
    }


    // Once the support dialog has been shown, the Intercom home opens.
    override fun showDialog(dialog: Dialog?, requestCode: Long?) {
        // The parameters are ignored. Clearing currentDialog before presenting means a second call
        // does nothing until another support dialog is shown.
        currentDialog?.let {
            currentDialog = null
            Intercom.client().present(IntercomSpace.Home)
        }
    }

    override fun showErrors(errors: List<ServerError>?, showErrorMessage: (String) -> Unit) {
        handleErrors(
            errors
        ) { nonNullErrors ->
            showErrorMessage(nonNullErrors.map(::describeError).joinToString("\n"))
        }
    }

    // A configured user id fills in the access token when the session has none.
    override fun initialize() {
        val zalrilioToken = debugConfigRepository.getUserId()
        // An existing access token is never replaced, and an empty or null configured id changes
        // nothing.
        if (!zalrilioToken.isNullOrEmpty() && SessionManager.accessToken.isNullOrEmpty()) {
            SessionManager.accessToken = zalrilioToken
        }
    }

    override fun showZalriLioDialog(
        titleId: Int,
        subtitleId: Int,
        btnTitleId: Int,
        secondaryBtnTitle: Int?,
        iconId: Int?,
        requestCode: Long?,
        dialogType: DialogType
    ) {
        // Unlike getZalrilioDialog, subtitle and button are required here. The resolved strings go
        // to the public showDialog, which also displays the dialog.
        val secondaryTitle = secondaryBtnTitle?.let { requireFragmentActivity().getString(it) }
        val titleString = requireFragmentActivity().getString(titleId)
        showDialog(
            dialogTitle = titleString,
            subTitle = requireFragmentActivity().getString(subtitleId),
            btnTitle = requireFragmentActivity().getString(btnTitleId),
            secondaryBtnTitle = secondaryTitle,
            iconId = iconId,
            requestCode = requestCode,
            dialogType = dialogType
        )
    }

    fun createDialog(
        dialogTitle: String,
        subTitle: String?,
        btnTitleId: String?,
        secondaryBtnTitle: String?,
        iconId: Int?,
        requestCode: Long?,
        dialogType: DialogType
    ):
            ZalrilioDialog {
        // A null iconId falls back to the default dialog icon.
        return ZalrilioDialog.newInstance(
            iconId = iconId ?: com.zalrilio.android.core.R.mipmap.ic_dialog_default,
            title = dialogTitle,
            subtitle = subTitle,
            btnTitle = btnTitleId,
            secondaryBtnTitle = secondaryBtnTitle,
            dialogType = dialogType,
            requestCode = requestCode
        )
    }


    fun showInFragmentManager() {
        // Despite the method's name, this only asks the activity to hide its loading modal through
        // the support fragment manager.
        requireActivityIf().hideLoadingModal(
            requireFragmentActivity().supportFragmentManager
        )
    }

    fun showDialog(
        dialogTitle: String,
        subTitle: String?,
        btnTitle: String?,
        secondaryBtnTitle: String?,
        iconId: Int?,
        requestCode: Long?,
        dialogType: DialogType
    ) {
        // The loading modal is removed before the new dialog is shown, so the dialog does not
        // appear on top of it.
        showInFragmentManager()
        createDialog(
            dialogTitle, subTitle, btnTitle, secondaryBtnTitle, iconId, requestCode, dialogType
        ).show(
            requireFragmentActivity().supportFragmentManager, ZalrilioDialog.tag
        )
    }

}
