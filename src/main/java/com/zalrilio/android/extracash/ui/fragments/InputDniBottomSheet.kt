/*
 * Collects a DNI on a bottom sheet, stores it on the activity-scoped ExtracashViewModel and then
 * opens the amount sheet. Key callbacks append or remove characters in the text field, and a
 * TextWatcher re-checks the continue button after every edit. The button is enabled only once the
 * field holds six or more characters. Tapping continue saves the input, shows
 * InputAmountBottomSheet and then dismisses this sheet.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.databinding.InputDniBottomsheetBinding
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputDniBottomSheet : Hilt_InputDniBottomSheet() {

  private val binding by viewBinding(InputDniBottomsheetBinding::bind)
  /**
   * Scoped to the host activity, so other fragments there that request this ViewModel see the DNI
   * saved here.
   */
  private val viewModel by activityViewModels<ExtracashViewModel>()

  override fun getTitle(): Nothing? =
    null

  override fun getImageUrl(): Nothing? =
    null

  override fun getLayoutResId(): Int =
    R.layout.input_dni_bottomsheet

  override fun setupContent() {
    with(binding) {
      // Edits made by onDigitEntered and onClearPressed also fire this watcher, so both paths
      // reach updateSubmitState.
      dniInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
      })

      continueButton.setOnClickListener {
        val input = dniInput.text.toString()
        viewModel.updateInput(input)
        // The amount sheet is shown before dismiss(), so showAmountSheet reads
        // parentFragmentManager while this sheet is still attached.
        showAmountSheet()
        dismiss()
      }
    }
  }

  override fun onClearPressed() {
    // Removes the last character. For "12345", digits is 5 and delete(4, 5) leaves "1234". Null or
    // empty text gives 0 and nothing is deleted.
    val digits = binding.dniInput.text?.length ?: 0
    if (digits > 0) {
      binding.dniInput.text?.delete(digits - 1, digits)
    }
  }

  override fun onDigitEntered(text: String) {
    binding.dniInput.append(text)
  }

  override fun onSubmitPressed() {
  }

  // A DNI needs at least 6 digits before the user can continue
  private fun updateSubmitState() {
    if (binding.dniInput.length() >= 6) {
      binding.continueButton.enable()
    } else {
      binding.continueButton.disable()
    }
  }

  private fun showAmountSheet() {
    val manager = parentFragmentManager
    val tag = InputAmountBottomSheet.getTag()
    // A new amount sheet is shown only when the manager holds no fragment with that tag.
    if (manager.findFragmentByTag(tag) == null) {
      val sheet = InputAmountBottomSheet.newInstance()
      sheet.show(manager, tag)
    }
  }

  companion object {
    /**
     * The simple class name, "InputDniBottomSheet".
     */
    val TAG = InputDniBottomSheet::class.java.simpleName

    fun newInstance(): InputDniBottomSheet = InputDniBottomSheet().apply {
      arguments = Bundle()
    }
  }
}
