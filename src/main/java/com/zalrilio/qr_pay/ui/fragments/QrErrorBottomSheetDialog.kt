/*
 * Shows a QR payment error in a bottom sheet, built from a QrErrorModel passed in the fragment
 * arguments. onCreate reads that model, and setupContent then fills in the title, description and
 * buttons. The sheet shares the activity-scoped QRErrorViewModel: a retry tap calls retry() on it,
 * and the sheet dismisses itself when the observed UI state carries a hide event. In
 * invalid-account mode the retry button becomes an accept button that closes the sheet.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as coreR
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.BottomsheetQrErrorBinding
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.models.QrErrorUiModel
import com.zalrilio.qr_pay.ui.viewmodels.QRErrorViewModel

class QrErrorBottomSheetDialog : AuthenticatedBottomSheet() {

  private val binding by viewBinding(BottomsheetQrErrorBinding::bind)
  private val viewModel by activityViewModels<QRErrorViewModel>()
  /**
   * Set only in onCreate, so it must be assigned before setupContent reads it.
   */
  private lateinit var model: QrErrorModel

  companion object {
    val tag: String = QrErrorBottomSheetDialog::class.java.simpleName
    private const val ERROR_MODEL = "ERROR_MODEL"

    fun newInstance(model: QrErrorModel): QrErrorBottomSheetDialog {
      return QrErrorBottomSheetDialog().apply {
        // Stored as a parcelable under ERROR_MODEL, which onCreate reads back with getParcelable.
        arguments = bundleOf(ERROR_MODEL to model)
      }
    }
  }

  private val modelObserver = Observer<QrErrorUiModel> { onModelChanged(it) }

  // Closes the sheet once the pending hide event is delivered.
  private fun onModelChanged(model: QrErrorUiModel) {
    if (model.hide.getContentIfNotConsumed() != null) {
      dismiss()
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.bottomsheet_qr_error
  }

  override fun getTitle(): String? {
    return null
  }

  override fun onAuthenticated() = Unit

  override fun getImageUrl(): String? {
    return null
  }

  override fun setupContent() {
    // The view model is activity-scoped, so UI state produced after retry() reaches this observer.
    viewModel.getUiState().observe(this, modelObserver)
    binding.descriptionText.text = model.description
    binding.titleText.text = model.title
    if (model.shouldRetry) {
      binding.retryButton.show()
      binding.retryButton.setOnClickListener { onRetryClicked(it) }
    }
    // This runs after the shouldRetry block and replaces its listener, so when both flags are true
    // the button closes the sheet instead of retrying.
    if (model.invalidModoAccount) {
      binding.secondaryIconView.setImageResource(R.drawable.ic_invalid_account)
      binding.errorCloseIcon.show()
      binding.retryButton.show()
      binding.retryButton.setButtonTitle(getString(coreR.string.accept))
      binding.closeButton.hide()
      binding.retryButton.setOnClickListener { onCloseClicked(it) }
    } else {
      binding.closeButton.setOnClickListener { onDismissClicked(it) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // If arguments are missing or hold no model, this returns early from let and leaves model
      // unassigned.
      val errorModel = it.getParcelable<QrErrorModel>(ERROR_MODEL) ?: return@let
      model = errorModel
    }
  }


  private fun onRetryClicked(view: View) {
    viewModel.retry()
  }

  private fun onDismissClicked(view: View) {
    dismiss()
  }

  private fun onCloseClicked(view: View) {
    dismiss()
  }
}
