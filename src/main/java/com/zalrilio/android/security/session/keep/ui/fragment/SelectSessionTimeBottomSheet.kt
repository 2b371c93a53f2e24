/*
 * Bottom sheet that lets the user choose a session time. When setupContent is called, it observes
 * the KeepSessionViewModel state and asks the model to bind. Each state update can rebuild the
 * option rows, toggle the button's loading state, show or hide an error, or fire one-shot events.
 * Which option is selected lives only in the row views: tapping a row rebuilds every row, and
 * confirming reads the selected row's seconds back into the view model. If the model asks for a
 * PIN, the identity screen is launched, and an OK result is reported back, which can lead to the
 * saved event that shows a toast and dismisses the sheet.
 */
package com.zalrilio.android.security.session.keep.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.SeparatorView
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.SecuritySessionTimeBottomSheetLayoutBinding
import com.zalrilio.android.security.pin.ValidateIdentityIntentProvider
import com.zalrilio.android.security.session.keep.ui.model.KeepSessionOptionModel
import com.zalrilio.android.security.session.keep.ui.view.KeepSessionOptionView
import com.zalrilio.android.security.session.keep.ui.viewmodel.KeepSessionViewModel
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectSessionTimeBottomSheet : Hilt_SelectSessionTimeBottomSheet() {

    @Inject
    lateinit var validateIdentityIntentProvider: ValidateIdentityIntentProvider

    private val binding by viewBinding(SecuritySessionTimeBottomSheetLayoutBinding::bind)
    private val viewModel: KeepSessionViewModel by viewModels()
    /**
     * Kept as a field so every observe call uses the same observer instance.
     */
    private val uiModelObserver = Observer(::onUiModelChanged)

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val identityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onIdentityResult(it)
        }

    override fun getTitle(): String? = null

    override fun getLayoutResId(): Int = R.layout.security_session_time_bottom_sheet_layout

    override fun setupContent() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        viewModel.state.observe(this, uiModelObserver)
        viewModel.bind()
    }

    override fun onAuthenticated() {}

    override fun getImageUrl(): String? = null

    override fun getScrollStyle(): BaseBottomSheetScrollStyle = BaseBottomSheetScrollStyle.SCROLLABLE

    private fun showError(message: String) {
        binding.subtitleText.apply {
            text = message
            visibility = View.VISIBLE
            startDefaultAnimation()
        }
    }

    private fun hideError() {
        // INVISIBLE rather than GONE keeps the subtitle's space, so hiding the error does not
        // shift the layout.
        binding.subtitleText.visibility = View.INVISIBLE
    }

    private fun setProgressVisible(shouldShow: Boolean) {
        if (shouldShow) {
            binding.animatedButton.showLoading()
        } else {
            binding.animatedButton.restoreState()
        }
    }

    private fun showOptions(options: List<KeepSessionOptionModel>) {
        // The confirm listener is set again every time options are bound.
        binding.animatedButton.setOnClickListener(::onConfirmClicked)
        addOptionViews(options)
    }

    /**
     * Gives n options 2n+1 children: a top separator, then each option row followed by a
     * separator. Each row's listener captures the full list so the selection can be recomputed. If
     * the fragment is detached, nothing is built.
     */
    private fun addOptionViews(options: List<KeepSessionOptionModel>) {
        context?.let { ctx ->
            binding.contentLayout.removeAllViews()

            binding.contentLayout.addView(SeparatorView(ctx).apply {
                configure(CoreUiR.color.separator, SdpR.dimen._1sdp)
            })

            options.forEach { model ->
                binding.contentLayout.addView(KeepSessionOptionView(ctx).apply {
                    bind(model)

                    setOnClickListener { view ->
                        onOptionClicked(options, model, view)
                    }
                })

                binding.contentLayout.addView(SeparatorView(ctx).apply {
                    configure(CoreUiR.color.separator, SdpR.dimen._1sdp)
                })
            }
        }
    }

    private fun replaceOptions(newOptions: List<KeepSessionOptionModel>) {
        binding.contentLayout.removeAllViews()
        addOptionViews(newOptions)
    }

    private fun launchValidateIdentity() {
        activity?.let { safeActivity ->
            identityResultLauncher.launch(
                validateIdentityIntentProvider.createValidateIdentityIntent(safeActivity)
            )
        }
    }

    /**
     * Separators fail the safe cast and are skipped. The result is the seconds of the last
     * selected row, or 0 if none is selected. The final index equals childCount, so getChildAt
     * returns null there and that index is skipped.
     */
    private fun getSelectedOption(): Int {
        var result = 0

        for (i in 0..binding.contentLayout.childCount) {
            (binding.contentLayout.getChildAt(i) as? KeepSessionOptionView)?.let { sessionView ->
                if (sessionView.model.isSelected) {
                    result = sessionView.model.timeInSeconds
                }
            }
        }

        return result
    }

    private fun onIdentityResult(result: ActivityResult) {
        // Any result other than OK, such as cancel, leaves the view model untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onAuthenticationSuccess()
        }
    }

    /**
     * Example: options of 60, 300 and 900 seconds with 300 chosen become copies where only 300 has
     * isSelected true, and all rows are then rebuilt from those copies.
     */
    private fun updateSelection(
        options: List<KeepSessionOptionModel>,
        selectedOption: Int
    ) {
        context?.let {
            options.mapTo(ArrayList(options.size)) { option ->
                val isSelected = option.timeInSeconds == selectedOption
                option.copy(isSelected = isSelected)
            }.let(::replaceOptions)
        }
    }

    private fun onConfirmClicked(view: View) {
        viewModel.onOptionAccepted(getSelectedOption())
    }

    private fun onOptionClicked(
        options: List<KeepSessionOptionModel>,
        model: KeepSessionOptionModel,
        view: View
    ) {
        updateSelection(options, model.timeInSeconds)
    }

    /**
     * Null fields are skipped. The two events go through getContentIfNotConsumed and act only when it yields
     * a value.
     */
    private fun onUiModelChanged(model: KeepSessionViewModel.KeepSessionUiModel) {
        model.bindOptions?.let(::showOptions)
        model.showLoading?.let(::setProgressVisible)
        model.showError?.let(::showError)

        // The value inside hideError is ignored; any non-null value hides the subtitle.
        model.hideError?.let {
            hideError()
        }
        if (model.onOptionSaved.getContentIfNotConsumed() != null) {
            showSuccessAndDismiss()
        }
        if (model.showPin.getContentIfNotConsumed() != null) {
            launchValidateIdentity()
        }
    }

    private fun showSuccessAndDismiss() {
        // The toast needs a context, so a detached fragment neither shows it nor dismisses.
        context?.let {
            Toast.makeText(it, R.string.session_time_saved, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    companion object {
        /**
         * The simple class name, usable as a fragment tag when the sheet is shown.
         */
        val TAG: String = SelectSessionTimeBottomSheet::class.java.simpleName

        fun newInstance() = SelectSessionTimeBottomSheet()
    }

}
