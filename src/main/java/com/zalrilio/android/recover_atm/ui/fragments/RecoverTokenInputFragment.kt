/*
 * Runs a token entry screen fed by an on-screen pin pad instead of the system keyboard. Each key
 * press hides the error panel, then either deletes the last character or appends the key's value,
 * and enables submit once the input reaches four characters. Submitting passes the typed text to a
 * view model scoped to the host activity. The view model's UI state is observed for the view's
 * lifetime to toggle the button's loading state, show error text and open the validation-status
 * activity.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.databinding.RecoverTokenInputBinding
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenValidationStatusActivity
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel

class RecoverTokenInputFragment : Hilt_RecoverTokenInputFragment() {
    /**
     * Scoped to the activity, so this instance is shared with the activity and survives the
     * fragment's view being recreated.
     */
    private val viewModel: RecoverAtmViewModel by activityViewModels()
    private val binding: RecoverTokenInputBinding by viewBinding(RecoverTokenInputBinding::bind)
    private val uiModelObserver = Observer<RecoverAtmViewModel.RecoverAtmUiModel> { onUiModelChanged(it) }

    // Value of the pin pad key that removes the last digit instead of appending one
    private var deleteKey: String? = null

    companion object {
        private val TAG = RecoverTokenInputFragment::class.java.simpleName

        fun newInstance(): RecoverTokenInputFragment {
            return RecoverTokenInputFragment()
        }
    }

    /**
     * Error and navigation are one-shot events, so a state that is delivered again, such as after
     * a rotation, does not repeat them; a null loading flag leaves the button as it is.
     */
    private fun onUiModelChanged(uiModel: RecoverAtmViewModel.RecoverAtmUiModel) {
        uiModel.showLoading?.let {
            showLoading(it)
        }

        uiModel.showLabelError.getContentIfNotConsumed()?.let {
            showError(it)
        }

        uiModel.showLoading?.let {
            showLoading(it)
        }

        uiModel.showRecoverTokenValidationStatus.getContentIfNotConsumed()?.let {
            navigateToValidationStatus(it)
        }
    }

    private fun updateButtonState() {
        val editable = binding.tokenInput.text
        // Example: "123" has length 3 and disables submit, while "1234" enables it.
        if (editable != null && editable.length >= 4) {
            binding.submitButton.enable()
        } else {
            binding.submitButton.disable()
        }
    }

    private fun deleteLastDigit() {
        val editable = binding.tokenInput.text
        val size = editable?.length ?: 0
        // Empty input is left alone; for "123", delete(2, 3) removes one character and leaves
        // "12".
        if (size > 0) {
            binding.tokenInput.text?.delete(size - 1, size)
        }
    }

    private fun appendDigit(itemValue: String?) {
        binding.tokenInput.append(itemValue)
    }

    /**
     * The button is only enabled at four or more characters, so at least that many reach the view
     * model.
     */
    private fun onSubmitClick(view: View) {
        viewModel.onRecoverTokenConfirmButtonClick(binding.tokenInput.text.toString())
    }

    private fun showError(errorString: String?) {
        binding.title.text = errorString
        binding.infoLayout.visibility = View.VISIBLE
        binding.infoLayout.startDefaultAnimation()
    }

    private fun showLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            binding.submitButton.showLoading()
        } else {
            binding.submitButton.restoreState()
        }
    }

    private fun navigateToValidationStatus(
        recoverTokenValidationStatus: RecoverAtmViewModel.RecoverTokenValidationStatusModel
    ) {
        // With no context the fragment is detached, so no activity is started and the consumed
        // event is dropped.
        context?.let {
            startActivity(
                RecoverTokenValidationStatusActivity.createIntent(
                    it,
                    recoverTokenValidationStatus
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view binding binds to this inflated view, so the layout must match
        // RecoverTokenInputBinding.
        return inflater.inflate(R.layout.recover_token_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)
        deleteKey = getString(CoreUiR.string.pinpad_delete_key)
        // Keeps the system keyboard hidden so that text only comes from the pin pad.
        binding.tokenInput.showSoftInputOnFocus = false
        binding.pinpad.onPinItemClickListener = {
            binding.infoLayout.visibility = View.GONE
            // Keys are compared by their value, so the delete key is the one whose value equals the
            // resolved delete string.
            if (it == deleteKey) {
                deleteLastDigit()
            } else {
                appendDigit(it)
            }
            updateButtonState()
        }
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }
}
