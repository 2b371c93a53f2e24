/*
 * Shows a confirmation screen driven by ConfirmRequestViewModel. Once onAuthenticated runs, the
 * fragment observes the view model's UI model LiveData and asks it to emit. Each event in the
 * model then switches between the loading and result views, shows errors, binds the business info,
 * toggles the button spinner or navigates onward. The submit button starts disabled and is enabled
 * only while the terms checkbox is checked. Clicks on it are forwarded to the view model.
 */
package com.zalrilio.android.pymes_onboarding.confirm.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.confirm.model.ConfirmRequestUiModel
import com.zalrilio.android.pymes_onboarding.confirm.model.InfoUiModel
import com.zalrilio.android.pymes_onboarding.confirm.model.ItemDetail
import com.zalrilio.android.pymes_onboarding.confirm.ui.view.ConfirmItemView
import com.zalrilio.android.pymes_onboarding.confirm.ui.viewmodel.ConfirmRequestViewModel
import com.zalrilio.android.pymes_onboarding.databinding.FragmentConfirmRequestBinding
import com.zalrilio.android.pymes_onboarding.request.ui.activity.PymesRequestStateActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesConfirmRequestFragment : Hilt_PymesConfirmRequestFragment() {

    private val viewModelDelegate by viewModels<ConfirmRequestViewModel>()
    private val viewModel: ConfirmRequestViewModel
        get() = viewModelDelegate

    private val binding by viewBinding(FragmentConfirmRequestBinding::bind)

    private val uiModelObserver = Observer<ConfirmRequestUiModel> { handleUiModel(it) }

    /**
     * Every field is optional and wrapped as an event. A field that is null, or whose
     * getContentIfNotConsumed returns null, is skipped. The checks run in a fixed order, so
     * loading state is applied before errors, navigation and info binding from the same model.
     */
    private fun handleUiModel(uiModel: ConfirmRequestUiModel) {
        uiModel.showLoading
            ?.getContentIfNotConsumed()
            ?.let { showLoading(it) }
        uiModel.showError
            ?.getContentIfNotConsumed()
            ?.let { showErrors(it) }
        uiModel.showRequestState
            ?.getContentIfNotConsumed()
            ?.let { navigateToRequestState() }
        uiModel.showInfoSuccess
            ?.getContentIfNotConsumed()
            ?.let { bindInfo(it) }
        uiModel.showButtonLoading
            ?.getContentIfNotConsumed()
            ?.let { setButtonLoading(it) }
    }

    private fun navigateToRequestState() {
        // Nothing happens if the fragment is detached, since the activity is needed as the context
        // for the intent. goToMainActivity runs before the request-state screen is started.
        activity?.let {
            goToMainActivity()
            startActivity(PymesRequestStateActivity.createIntent(it))
        }
    }

    private fun setButtonLoading(loading: Boolean) {
        if (loading) binding.actionButton.showLoading() else binding.actionButton.restoreState()
    }

    private fun showLoading(shouldShowLoading: Boolean) {
        // For example, true selects child 0 (the loading view) and false selects child 1 (the
        // result content).
        binding.viewSwitcher.displayedChild = if (shouldShowLoading) {
            POSITION_CONTENT_LOADING
        } else {
            POSITION_CONTENT_RESULT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.d_pymes_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button stays disabled until the terms checkbox is checked; onTermsCheckedChange
        // handles that.
        binding.actionButton.disable()

        binding.actionButton.setOnClickListener(::onSubmitClick)
        binding.termsCheckBox.setOnClickListener(::onTermsCheckedChange)
        // Without LinkMovementMethod, clickable spans in the checkbox text would not respond to
        // taps.
        binding.termsCheckBox.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The click listener runs after the checkbox has toggled, so isChecked already holds the new
     * state.
     */
    private fun onTermsCheckedChange(view: View) = with(binding) {
        if (termsCheckBox.isChecked) {
            actionButton.enable()
        } else {
            actionButton.disable()
        }
    }

    override fun onAuthenticated() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle. emitUiModel
        // is called after observe so the emitted model reaches this observer.
        viewModel.uiLivedata.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.emitUiModel()
    }

    private fun onSubmitClick(view: View) {
        viewModel.onNextButtonClick()
    }

    private fun bindInfo(infoUiModel: InfoUiModel) {
        bindLegalText()
        binding.logoImage.setImageURI(infoUiModel.showAvatar)
        binding.titleText.text = infoUiModel.showName
        bindItems(infoUiModel.listItems)
    }

    private fun bindLegalText() {
        // If the fragment has no context, the subtitle is left unchanged.
        context?.let { context ->
            val subtitle = SpannableStringBuilder()
                .appendColorResText(context, CoreUiR.color.M0, R.string.T)
                .appendSpace()
                .appendColorResText(context, CoreUiR.color.j0, R.string.U)
            binding.subtitleText.text = subtitle
        }
    }

    private fun bindItems(listItems: List<ItemDetail>?) {
        context?.let { context ->
            binding.contentLayout.removeAllViews()

            listItems?.forEach {
                ConfirmItemView(context).apply {
                    bindItem(it)
                    binding.contentLayout.addView(this)
                }
            }
        }
    }

    companion object {
        fun newInstance(): PymesConfirmRequestFragment = PymesConfirmRequestFragment()
        /**
         * These are child indices in viewSwitcher, and they must match the layout's child order.
         */
        private const val POSITION_CONTENT_LOADING = 0
        private const val POSITION_CONTENT_RESULT = 1
    }
}
