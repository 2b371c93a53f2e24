/*
 * Shows the state of a request and drives its next step from a view model. Each start asks the
 * view model to fetch the user status. Once onAuthenticated runs, uiState is observed and
 * onUiModel binds the content card and consumes one-shot events: closing the screen, button and
 * screen loading, launching a next-step activity, errors and alerts. A next step is launched
 * through an activity-result launcher, and an OK result makes the view model submit pending
 * documentation.
 */
package com.zalrilio.android.pymes_onboarding.request.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesRequestStateBinding
import com.zalrilio.android.pymes_onboarding.request.model.PymesRequestStateModel
import com.zalrilio.android.pymes_onboarding.request.model.PymesRequestStateUiModel
import com.zalrilio.android.pymes_onboarding.request.viewmodel.PymesRequestStateViewModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class PymesRequestStateFragment : Hilt_PymesRequestStateFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pymes_request_state, container, false)

    private val viewModel: PymesRequestStateViewModel by viewModels()
    private val binding: FragmentPymesRequestStateBinding by viewBinding(FragmentPymesRequestStateBinding::bind)
    /**
     * Kept in a field so the same observer instance is passed each time onAuthenticated registers
     * it.
     */
    private val modelObserver = Observer<PymesRequestStateUiModel> { onUiModel(it) }
    /**
     * Registered during construction, as the activity result API requires before the fragment is
     * created; every result is routed to onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so returning from a launched step or from the background
        // refetches the status.
        viewModel.fetchUserStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until bindModel receives the first content model, so no empty card is shown while
        // loading.
        binding.contentLayout.visibility = View.GONE
    }

    override fun onAuthenticated() {
        // Tied to the view lifecycle, so emissions stop when the view is destroyed and resume on
        // the new view.
        viewModel.uiState.observe(viewLifecycleOwner, modelObserver)
    }

    /**
     * Consumed events fire once, so if the latest uiState is delivered again to a new view, the
     * content is rebound but finishes, launches and alerts are not repeated.
     */
    private fun onUiModel(model: PymesRequestStateUiModel) {
        when {
            // showContent is rebound on every emission, while the fields below go through
            // getContentIfNotConsumed and are skipped when it returns null.
            model.showContent != null -> bindModel(model.showContent)
        }
        model.goBack.getContentIfNotConsumed()?.let { activity?.finish() }
        model.showButtonLoading.getContentIfNotConsumed()?.let { setButtonLoading(it) }
        model.showLoading.getContentIfNotConsumed()?.let { setLoadingState(it) }
        model.showNewStep.getContentIfNotConsumed()?.let { launchIntent(it) }
        model.showError.getContentIfNotConsumed()?.let { showErrors(it) }
        model.showAlert.getContentIfNotConsumed()?.let { showAlert(it) }

    }

    private fun bindModel(model: PymesRequestStateModel) {
        // Returns early when detached, leaving the layout unchanged.
        val context = context ?: return
        binding.contentLayout.visibility = View.VISIBLE
        val iconDrawable = context.getDrawableCompat(model.icon)

        // Tints only when a color is given; otherwise the drawable keeps its own colors.
        model.iconColor?.let { iconDrawable?.setTintWithMode(context.getColorCompat(it)) }

        binding.button.show()
        binding.icon.setImageDrawable(iconDrawable)
        binding.titleText.text = context.getString(model.title)
        binding.detailText.text = context.getString(model.description)
        binding.button.setButtonTitle(context.getString(model.actionTitle))
        // The support label appears only when the model asks for it, and tapping it opens the
        // Intercom home space.
        binding.messageText.visibility = if (model.shouldShowCustomerSupportLabel) View.VISIBLE else View.GONE
        binding.messageText.setOnClickListener { openIntercomHome(it) }

        binding.button.setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        viewModel.onNextButtonClick()
    }

    private fun openIntercomHome(view: View) {
        Intercom.client().present(IntercomSpace.Home)
    }

    /**
     * The view model supplies a builder rather than an Intent because building one needs an
     * activity. Nothing is launched when the fragment is detached.
     */
    private fun launchIntent(intentFunction: (FragmentActivity) -> Intent) {
        val localActivity = activity ?: return
        resultLauncher.launch(intentFunction.invoke(localActivity))
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the state untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitPendingDocumentation()
        }
    }

    private fun setButtonLoading(showLoadingIfShould: Boolean) {
        // True shows the button's spinner; false restores the button's earlier state.
        if (showLoadingIfShould) binding.button.showLoading()
        else binding.button.restoreState()
    }

    private fun setLoadingState(showLoadingIfShould: Boolean) {
        // True calls resetState; false calls handleBackPress.
        if (showLoadingIfShould) resetState() else handleBackPress()
    }

    /**
     * Nothing is shown when detached; confirming the alert closes the host activity.
     */
    private fun showAlert(message: String) {
        val contextLet = context ?: return
        CustomAlert.Builder(contextLet)
            .setTitle(getString(R.string.pymes_request_state_alert_title))
            .setMessage(message)
            .setFirstButtonText(getString(R.string.pymes_request_state_alert_button))
            .setFirstButtonClickListener {
                activity?.finish()
            }
            .build()
            .show()
    }

    companion object {
        fun newInstance() = PymesRequestStateFragment()
    }

}
