/*
 * Renders transfer buttons in a bottom sheet, using a view model shared with the host activity.
 * When a session intent arrives, the sheet starts observing the view model's UI state on the view
 * lifecycle and asks for buttons. Each state with a non-null button list rebuilds the container,
 * and taps are forwarded back to the view model.
 */
package com.zalrilio.android.transfers.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.LayoutTransferBinding
import com.zalrilio.android.transfers.presentation.model.TransferBottomSheetUiModel
import com.zalrilio.android.transfers.presentation.model.TransferButton
import com.zalrilio.android.transfers.presentation.ui.views.TransferButtonView
import com.zalrilio.android.transfers.presentation.viewmodel.TransferBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferBottomSheet : Hilt_TransferBottomSheet() {
    private val viewModel: TransferBottomSheetViewModel by activityViewModels()
    private val binding by viewBinding(LayoutTransferBinding::bind)

    private fun renderModel(uiModel: TransferBottomSheetUiModel) = with(uiModel) {
        bindButtons?.let(::bindButtons)
    }

    private fun bindButtons(buttons: List<TransferButton>) {
        // Returns without drawing when the fragment has no context, since TransferButtonView
        // cannot be built without one.
        val context = context ?: return

        // Clears earlier views so that a repeated state does not append a second set of buttons.
        binding.transferContainer.removeAllViews()

        for (button in buttons) {

            binding.transferContainer.addView(
                TransferButtonView(context).apply {
                    // The flag passed to bind is true only for NEW.
                    bind(button, button == TransferButton.NEW) { selectedButton ->
                        viewModel.onButtonSelected(selectedButton)
                    }
                }
            )
        }
    }

    private val uiModelObserver = Observer<TransferBottomSheetUiModel> {
        renderModel(it)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // viewLifecycleOwner needs the view to exist, so this must run after onCreateView; the
        // observation ends when the view is destroyed.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)

        viewModel.fetchButtons()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_transfer, container, false)
    }

    companion object {
        val TAG: String = TransferBottomSheet::class.java.simpleName
        fun newInstance(): TransferBottomSheet = TransferBottomSheet()
    }
}
