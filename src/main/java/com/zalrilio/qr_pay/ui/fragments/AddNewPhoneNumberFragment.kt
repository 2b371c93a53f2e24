/*
 * Runs a phone-number entry screen. Digits typed on an on-screen pin keyboard go into a
 * phone-number input, and each text change and submit is passed to AddNewPhoneNumberViewModel. The
 * view model answers with AddNewPhoneNumberUiModel values, which handleUiModel turns into loading
 * states, errors, button state or navigation. When an update succeeds, ConfirmPhoneNumberActivity
 * is launched, and an OK result is reported back to the view model. A finish event returns the
 * number to the host activity. Nothing is observed and no listener is attached until
 * onAuthenticated runs.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.startDefaultAnimation
import com.zalrilio.android.core.util.extensions.vibrateFor
import com.zalrilio.android.coreui.view.util.getVibrator
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentAddNewPhoneNumberBinding
import com.zalrilio.qr_pay.domain.models.AddNewPhoneNumberUiModel
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.ui.activities.ConfirmPhoneNumberActivity
import com.zalrilio.qr_pay.ui.viewmodels.AddNewPhoneNumberViewModel
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel

@dagger.hilt.android.AndroidEntryPoint
internal class AddNewPhoneNumberFragment : Hilt_AddNewPhoneNumberFragment() {

    companion object {

        fun newInstance(): AddNewPhoneNumberFragment = AddNewPhoneNumberFragment()
    }

    /**
     * Binds lazily to the view inflated in onCreateView, so it is only usable while that view
     * exists.
     */
    private val binding by viewBinding(FragmentAddNewPhoneNumberBinding::bind)

    private val viewModel: AddNewPhoneNumberViewModel by viewModels()

    /**
     * Scoped to the host activity, so its state is shared with other fragments of that activity
     * rather than owned by this fragment.
     */
    private val errorViewModel: QRErrorViewModel by activityViewModels()

    private val modelObserver = Observer<AddNewPhoneNumberUiModel> {
        handleUiModel(it)
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; registering later throws.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onConfirmResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_new_phone_number, container, false)

    override fun onAuthenticated() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, modelObserver)
        // Retry requested from the shared error dialog
        errorViewModel.getUiState().observe(viewLifecycleOwner) {
            // Retries only when the retry event returns non-null content from
            // getContentIfNotConsumed.
            if (it.onRetry.getContentIfNotConsumed() != null) {
                viewModel.retry()
            }
        }
        setupListeners()
    }

    private fun setupListeners() {
        // A detached fragment has no context, so no listeners are attached in that case.
        val context = context ?: return
        val vibrator = context.getVibrator()
        // Each key press vibrates for 50 ms and passes the key value to setCurrentValue on the
        // input.
        binding.pinKeyboard.onPinItemClickListener = {
            vibrator.vibrateFor(50)
            binding.phoneNumberInput.setCurrentValue(it)
        }
        binding.phoneNumberInput.addOnTextChangedListener {
            onPhoneNumberChanged(it)
        }
        binding.sendSmsButton.setOnClickListener { onSubmitClick(it) }
    }

    override fun resetState() {
        binding.sendSmsButton.showLoading()
    }

    override fun handleBackPress() {
        binding.sendSmsButton.restoreState()
    }

    /**
     * Fields are applied in order. If both hideLoading and showLoading are set, resetState runs
     * last, so the button ends up loading.
     */
    private fun handleUiModel(event: AddNewPhoneNumberUiModel) {
        event.hideLoading?.let { handleBackPress() }
        event.showLoading?.let { resetState() }
        event.onUpdateSuccess.getContentIfNotConsumed()?.let { openConfirmPhoneNumber(it) }
        event.showErrors?.let { showQrError(it) }
        event.showInvalidPhoneNumber?.let { showErrorMessage(it) }
        event.sendSmsButtonEnabledState?.let { setSubmitEnabled(it) }
        event.finish?.let { returnPhoneNumber(it) }
    }

    private fun onSubmitClick(view: View) {
        viewModel.onSendClicked(binding.phoneNumberInput.inputPhoneNumber.text.toString())
    }

    /**
     * The parameter is ignored. The view model receives the field's current text, the same string
     * that onSubmitClick sends.
     */
    private fun onPhoneNumberChanged(phoneNumber: String) {
        viewModel.onPhoneNumberChanged(binding.phoneNumberInput.inputPhoneNumber.text.toString())
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.sendSmsButton.enable()
        } else {
            binding.sendSmsButton.disable()
        }
    }

    private fun showQrError(errorModel: QrErrorModel) {
        QrErrorBottomSheetDialog.newInstance(errorModel)
            .show(childFragmentManager, QrErrorBottomSheetDialog.tag)
    }

    private fun showErrorMessage(errorMessage: String) {
        val context = context ?: return
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        binding.phoneNumberInput.inputPhoneNumber.startDefaultAnimation()
    }

    /**
     * Any error shown on the input is cleared before the confirmation screen opens.
     */
    private fun openConfirmPhoneNumber(phoneNumber: String) {
        val context = context ?: return
        clearPhoneNumberError()
        activityResultLauncher.launch(ConfirmPhoneNumberActivity.createIntent(context, phoneNumber))
    }

    /**
     * Any other result code, such as RESULT_CANCELED, makes no view model call.
     */
    private fun onConfirmResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onPhoneNumberConfirmed()
        }
    }

    /**
     * The number goes back under the extra key ADD_NEW_NUMBER_KEY with RESULT_OK, and then the
     * host activity finishes.
     */
    private fun returnPhoneNumber(phoneNumber: String) {
        val data = Intent().apply {
            // Add the data that you want to return
            putExtra("ADD_NEW_NUMBER_KEY", phoneNumber)
        }

        // Set the result with the result code and the data Intent
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    private fun clearPhoneNumberError() {
        // The flag is only written when it is currently set.
        if (binding.phoneNumberInput.layoutPhoneNumber.isErrorEnabled) {
            binding.phoneNumberInput.layoutPhoneNumber.isErrorEnabled = false
        }
    }
}
