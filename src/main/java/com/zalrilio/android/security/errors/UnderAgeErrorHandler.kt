/*
 * Turns age-limit, sponsorship, terms-and-conditions and account-found server errors into an error
 * dialog, and acts on some of them once the user accepts. handleError drops codes outside
 * errorCodes, observes the activity-scoped DialogListenerViewModel for accepted interactions, then
 * shows a ZalrilioDialog whose request code is the error code. An accepted interaction's id is
 * matched against the same codes to navigate home or to landing, or to finish the activity. For
 * UnderAge, isUserPaired decides both the dialog text and where acceptance leads. Navigation goes
 * through an activity-scoped NavigationViewModel, whose emitted intents are each started at most
 * once.
 */
package com.zalrilio.android.security.errors

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.core.R
import com.zalrilio.android.core.errors.ErrorHandler
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewmodels.DialogListenerViewModel
import com.zalrilio.android.security.R.string as securityString
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import kotlinx.coroutines.launch

/**
 * The two NavigationAction fields are only ever passed to navigate from onDialogAccepted; which
 * one is used depends on the error code and, for UnderAge, on pairing.
 */
class UnderAgeErrorHandler(
    private val landingNavigation: NavigationAction,
    private val homeNavigationAction: NavigationAction,
    private val isUserPairedUseCase: IsUserPairedUseCase
) : ErrorHandler {

    /**
     * A getter, so each read builds a new list. It is used only as a membership filter. Codes here
     * without a branch in onDialogAccepted get a dialog whose accept button triggers nothing.
     */
    override val errorCodes: List<Long> get() = listOf(
        ServerErrorCode.UnderAgeLimited.value,
        ServerErrorCode.UnderAge.value,
        ServerErrorCode.UnderAgePreRegisterNotFound.value,
        ServerErrorCode.UnderAgeNoSponsor.value,
        ServerErrorCode.MaxSponsoredPeopleSurpassed.value,
        ServerErrorCode.UnderAgeUnderApproval.value,
        ServerErrorCode.NotUnderAge.value,
        ServerErrorCode.TermsAndConditionsNotAccepted.value,
        ServerErrorCode.TermsAncConditionsAlreadyAccepted.value,
        ServerErrorCode.AccountFound.value
    )

    override fun handleError(
        error: ServerError,
        activity: FragmentActivity
    ) {
        // Codes not listed in errorCodes are ignored here, with no observer and no dialog.
        if (!errorCodes.contains(error.code)) return
        // viewModels() is scoped to the activity, so every call reaches the same instance.
        // getContentIfNotConsumed lets each interaction be handled once even if LiveData
        // redelivers it.
        getDialogViewModel(activity.viewModels()).getInteractions().observe(activity) {
            it?.getContentIfNotConsumed()?.let { interaction ->
                if (interaction.accepted) {
                    // The id is compared with error codes, matching the requestCode that
                    // showDialog passes to the dialog.
                    onDialogAccepted(interaction.id, activity)
                }
            }
        }
        // Runs after the observer is attached, so an accept from this dialog has a listener
        // waiting.
        showErrorDialog(error.code, activity)
    }

    private fun getDialogViewModel(lazy: Lazy<DialogListenerViewModel>) = lazy.value

    private fun navigate(navigationAction: NavigationAction, activity: FragmentActivity) {
        // Activity-scoped like the dialog view model, so repeated navigations share one
        // NavigationViewModel.
        val startActivityObserverVM = activity.viewModels<NavigationViewModel>()
        getNavigationViewModel(startActivityObserverVM).liveUiModels.observe(
            activity
        ) {
            startNavigationIntent(activity, it)
        }
        // The observer is attached first so the UI model this call may emit is picked up and its
        // intent started.
        getNavigationViewModel(startActivityObserverVM).navigate(navigationAction,activity)
    }

    private fun getNavigationViewModel(lazy: Lazy<NavigationViewModel>) = lazy.value

    private fun startNavigationIntent(activity: FragmentActivity, uiModel: NavigationViewModel.NavigationUiModel) {
        // A null startActivity or an already-consumed event starts nothing.
        uiModel.startActivity?.getContentIfNotConsumed()?.let { intent ->
            activity.startActivity(intent)
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the work is cancelled with the activity. Codes
     * without a branch do nothing. For example, accepting UnderAge as a paired user goes home, and
     * as an unpaired user goes to landing.
     */
    private fun onDialogAccepted(
        errorId: Long,
        activity: FragmentActivity
    ) = activity.lifecycleScope.launch {
        when (errorId) {
            ServerErrorCode.NotUnderAge.value,
            ServerErrorCode.MaxSponsoredPeopleSurpassed.value,
            ServerErrorCode.UnderAgeUnderApproval.value -> {
                navigate(homeNavigationAction, activity)
            }
            ServerErrorCode.AccountFound.value -> {
                activity.finish()
            }
            ServerErrorCode.UnderAge.value -> {
                // Pairing is read again here rather than carried over from showErrorDialog, so it
                // reflects the state at the moment of acceptance.
                if (isUserPairedUseCase.isUserPaired()) {
                    navigate(homeNavigationAction, activity)
                } else {
                    navigate(landingNavigation, activity)
                }
            }
        }
    }

    private fun showErrorDialog(
        errorId: Long,
        activity: FragmentActivity
    ) {
        activity.lifecycleScope.launch {
            // Both vals are assigned exactly once in every when branch, which Kotlin requires
            // before they are read.
            val title: Int
            val details: Int

            when (errorId) {
                ServerErrorCode.UnderAgeLimited.value -> {
                    title = securityString.under_age_limited_title
                    details = securityString.under_age_limited_details
                }
                ServerErrorCode.UnderAge.value -> {
                    title = securityString.under_age_title
                    // This must match the branch in onDialogAccepted, where a paired user is sent
                    // home instead of to landing.
                    details = if(isUserPairedUseCase.isUserPaired()){
                        securityString.under_age_paired_details
                    }else{
                        securityString.under_age_details
                    }
                }
                ServerErrorCode.UnderAgePreRegisterNotFound.value -> {
                    title = securityString.under_age_pre_register_not_found_title
                    details = securityString.under_age_pre_register_not_found_details
                }
                ServerErrorCode.UnderAgeNoSponsor.value -> {
                    title = securityString.under_age_no_sponsor_title
                    details = securityString.under_age_no_sponsor_details
                }
                ServerErrorCode.MaxSponsoredPeopleSurpassed.value -> {
                    title = securityString.max_sponsored_people_surpassed_title
                    details = securityString.max_sponsored_people_surpassed_details
                }
                ServerErrorCode.UnderAgeUnderApproval.value -> {
                    title = securityString.under_age_under_approval_title
                    details = securityString.under_age_under_approval_details
                }
                ServerErrorCode.NotUnderAge.value -> {
                    title = securityString.not_under_age_title
                    details = securityString.not_under_age_details
                }
                ServerErrorCode.TermsAndConditionsNotAccepted.value -> {
                    title = securityString.terms_and_conditions_not_accepted_title
                    details = securityString.terms_and_conditions_not_accepted_details
                }
                ServerErrorCode.TermsAncConditionsAlreadyAccepted.value -> {
                    title = securityString.terms_and_conditions_already_accepted_title
                    details = securityString.terms_and_conditions_already_accepted_details
                }
                ServerErrorCode.AccountFound.value -> {
                    title = securityString.account_found_title
                    details = securityString.account_found_details
                }
                else -> {
                    // Every code that passes handleError's filter has a branch above, so this pair
                    // is only hit for codes outside errorCodes. The zero check below then skips
                    // the dialog.
                    title = 0
                    details = 0
                }
            }

            if (title != 0 && details != 0) {
                showDialog(errorId, title, details, activity)
            }

        }

    }

    /**
     * errorId becomes the dialog's requestCode, which is how an acceptance is routed back to the
     * right branch. Icon and accept label come from the core module, and there is no secondary
     * button.
     */
    private fun showDialog(errorId: Long, title: Int, details: Int, activity: FragmentActivity) {
        ZalrilioDialog.newInstance(
            iconId = R.mipmap.error_dialog_icon,
            title = activity.getString(title),
            subtitle = activity.getString(details),
            btnTitle = activity.getString(R.string.dialog_accept),
            secondaryBtnTitle = null,
            dialogType = DialogType.ERROR,
            requestCode = errorId
        ).show(activity.supportFragmentManager, ZalrilioDialog.tag)
    }
}
