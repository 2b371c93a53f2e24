/*
 * Drives the confirmation step of closing an account. Tapping the action opens an identity check
 * through an activity-result launcher. A successful result passes the returned PIN to the view
 * model. The view model's UI state is observed once the view exists. A close-account success then
 * requests client deletion, and a client-delete success navigates back and shows a toast.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountConfirmViewModel
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloseAccountConfirmFragment : Hilt_CloseAccountConfirmFragment(), OnModalClosedListener {

    @Inject
    lateinit var validateIdentityIntentProvider: ValidateIdentityIntentProvider

    private val viewModel by viewModels<CloseAccountConfirmViewModel>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val validateIdentityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onIdentityResult(it)
        }

    companion object {
        val TAG: String = CloseAccountConfirmFragment::class.java.simpleName
    }

    private val uiModelObserver = Observer<CloseAccountConfirmViewModel.CloseAccountConfirmUIModel> {
            uiModel -> handleUiModel(uiModel)
    }

    private fun handleUiModel(uiModel: CloseAccountConfirmViewModel.CloseAccountConfirmUIModel) {
        // A null flag changes nothing; true calls resetState and false calls handleBackPress.
        uiModel.showLoading?.let { showLoading ->
            if (showLoading) resetState() else handleBackPress()
        }
        // Errors are shown only when getContentIfNotConsumed returns non-null content.
        uiModel.showError?.getContentIfNotConsumed()?.let { showErrors(it) }
        // Closing and deleting are chained: this success starts deleteClient, whose success
        // arrives as successClientDelete in a later state.
        uiModel.successCloseAccount?.let { viewModel.deleteClient() }
        uiModel.successClientDelete?.let { onCloseAccountSuccess() }
    }

    private fun launchIdentityValidation() {
        // With no attached context the launch is skipped and nothing is reported.
        context?.let {
            validateIdentityLauncher.launch(validateIdentityIntentProvider.createValidateIdentityIntent(it))
        }
    }

    override fun onActionClick() {
        launchIdentityValidation()
    }

    private fun onCloseAccountSuccess() {
        handleBackPress()
        showConfirmToast()
    }
    override fun onModalClosed() = onFinishFlow()

    private fun onIdentityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled or other non-OK results send nothing. A missing extra is sent as an empty
            // string.
            val pin = result.data?.getStringExtra("PIN_KEY") ?: ""
            viewModel.closeAccount(pin)
        }
    }

    override val descriptionResId: Int get() = R.string.close_account_confirm_description
    override fun getScreenName(): String = "CLOSE_ACCOUNT_CONFIRM"
    override val actionTextResId: Int get() = R.string.close_account_confirm_action
    override val backgroundResId: Int get() = com.zalrilio.android.coreui.R.drawable.close_account_background


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner stops updates when the view is destroyed and resubscribes
        // on recreation.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
    }

    private fun showConfirmToast() {
        ToastModal.newInstance(R.drawable.ic_toast, R.string.close_account_success_message).show(childFragmentManager, "")
    }

    override val titleResId: Int get() = R.string.close_account_confirm_title
    override val iconResId: Int get() = com.zalrilio.android.closeaccount.R.mipmap.warningIcon

}
