/*
 * Shows a bottom sheet where the user slides to confirm clearing a card's PIN. newInstance stores
 * the card id in the arguments, and onCreate reads it back under the same key. Sliding asks the
 * view model to clear the PIN for that id. Once onAuthenticated runs, each event in the view
 * model's UI model drives the slider, a success modal or an error toast, and onModalClosed
 * dismisses the sheet.
 */
package com.zalrilio.android.cards.ui.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.FragmentBlockPinBinding
import com.zalrilio.android.cards.ui.viewmodels.CardCleanPinViewModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CleanPINBottomSheet : Hilt_CleanPINBottomSheet(), OnModalClosedListener {

    /**
     * Stays null when no arguments were given, and then sliding sends no request.
     */
    var cardId: Int? = null
        private set

    private val viewModel: CardCleanPinViewModel by viewModels()
    private val binding by viewBinding {
        FragmentBlockPinBinding.bind(it)
    }

    // Each event is handled only once; the sheet is only cancelable again after the PIN is cleared.
    private val uiModelObserver = Observer<CardCleanPinViewModel.CardHomeUiModel> { uiModel ->
        uiModel.pinCleared?.getContentIfNotConsumed()?.let {
            showToast()
        }

        uiModel.showError?.getContentIfNotConsumed()?.let {
            // The slider is reset before the errors show, so the user can slide again to retry.
            binding.slideToConfirm.reset()
            showErrors(it)
        }

        uiModel.showLoading?.getContentIfNotConsumed()?.let {
            binding.slideToConfirm.showProgress()
            // While the request runs the user cannot dismiss the sheet; hideLoading lets them
            // again.
            isCancelable = false
        }

        uiModel.hideLoading?.getContentIfNotConsumed()?.let {
            binding.slideToConfirm.showCompleted()
            isCancelable = true
        }
    }

    override fun onModalClosed() = dismiss()

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getLayoutResId() = R.layout.fragment_block_pin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, getInt gives 0 rather than null, so cardId becomes 0.
            cardId = it.getInt(TAG)
        }
    }

    override fun onAuthenticated() {
        // Observation starts only after authentication and is tied to this fragment's lifecycle.
        viewModel.uiModel.observe(this, uiModelObserver)
    }

    override fun setupContent() {
        binding.slideToConfirm.setSlideButtonListener {
            cardId?.toInt()?.let {
                viewModel.clearDebitCardPin(it)
            }
        }
    }

    private fun showErrors(it: List<ServerError>) {
        val errors = StringBuilder()
        // Each message is followed by a space and a newline, so errors "A" and "B" give "A \nB
        // \n".
        it.forEach { e -> errors.append(e.message + " \n") }
        Toast.makeText(activity, errors.toString(), Toast.LENGTH_LONG)
            .show()
    }


    companion object {

        private val TAG = CleanPINBottomSheet::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(cardId: Int): CleanPINBottomSheet {
            val fragment = CleanPINBottomSheet()
            val args = Bundle()
            // The key is the class's simple name, the same key onCreate reads.
            args.putInt(getTag(), cardId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showToast() {
        val modal = ToastModal.newInstance(
            CoreR.drawable.ic_toast, R.string.clean_pin_toast_message
        )
        modal.show(childFragmentManager, ToastModal.tag)
    }

}
