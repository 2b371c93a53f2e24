/*
 * Shows a bottom sheet listing the available cryptos, with two buttons that send their requests to
 * a view model. Once a session intent arrives, the sheet subscribes to two view models: one scoped
 * to this fragment and one shared across the activity. It then asks the shared model to load the
 * crypto list. List events go to the recycler adapter. Button clicks come back as events that
 * either open a nested sheet or close this one.
 */
package com.zalrilio.crypto.ui.fragments.ftu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.CryptoFtuBottomsheetRisksBinding
import com.zalrilio.crypto.ui.adapters.CryptoFtuRiskListAdapter
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuBottomSheetUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuBottomSheetViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuListUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuListViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar

class CryptoFtuBottomSheet : Hilt_CryptoFtuBottomSheet() {

    private val viewModel: CryptoFtuBottomSheetViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same instance and its list state are shared with other
     * fragments of that activity that use activityViewModels.
     */
    private val listViewModel: CryptoFtuListViewModel by activityViewModels()
    private val binding by viewBinding(CryptoFtuBottomsheetRisksBinding::bind)
    private val adapter: CryptoFtuRiskListAdapter = CryptoFtuRiskListAdapter()

    // Observers are created once so repeated session intents reuse the same instances
    private val uiModelObserver = Observer<CryptoFtuBottomSheetUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    private val listObserver = Observer<CryptoFtuListUiModel> { listUiModel ->
        onListChanged(listUiModel)
    }

    override fun getLayoutResId(): Int = R.layout.crypto_ftu_bottomsheet_risks

    override fun getTitle(): String? = null

    override fun setupContent() {
        setupClickListeners()
    }

    override fun hasNavigationIcon() = false

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(self, uiModelObserver)

        listViewModel.uiModel.observe(self, listObserver)

        // Both subscriptions are registered before the load request, so the list result has an
        // observer waiting for it.
        listViewModel.getCryptosAvailable()
    }

    private fun onListChanged(it: CryptoFtuListUiModel) {
        // When the event is null or has already been consumed, nothing is submitted and the
        // adapter keeps its current list.
        val listEvent = it.showImgCryptoAvailableList?.getContentIfNotConsumed()
        if (listEvent != null) {
            submitCryptos(listEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.requestTycCreateCryptoAccount()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.requestDismissBottomSheet()
    }

    private fun setupClickListeners() {
        binding.firstButton.setOnClickListener(::onFirstButtonClick)
        binding.secondButton.setOnClickListener(::onSecondButtonClick)
    }

    private fun submitCryptos(listCryptos: List<String>) {
        adapter.submitList(listCryptos)
    }

    companion object {
        /**
         * Uses the simple class name as the fragment tag.
         */
        val tag = CryptoFtuBottomSheet::class.java.simpleName
        fun newInstance(): CryptoFtuBottomSheet {
            return CryptoFtuBottomSheet()
        }
    }

    private fun showLiriumSheet() {
        // Shown through childFragmentManager, so the new sheet is nested under this one.
        CryptoFtuLiriumBottomSheet.newInstance().show(
            childFragmentManager,
            CryptoFtuLiriumBottomSheet.getTag()
        )
    }

    private fun handleUiModel(model: CryptoFtuBottomSheetUiModel) {
        // Both events are checked in one pass. A model that carries both shows the nested sheet
        // first and then dismisses.
        val tycEvent = model.showTycCreateCryptoAccount?.getContentIfNotConsumed()
        if (tycEvent != null) {
            showLiriumSheet()
        }

        val dismissEvent = model.dismissBottomSheet?.getContentIfNotConsumed()
        if (dismissEvent != null) {
            dismiss()
        }
    }

    override fun showErrors(errors: List<ServerError>?, callback: BaseTransientBottomBar.BaseCallback<*>?) {
        context?.let {
            // Messages are joined with newlines, so errors "A" and "B" become "A\nB" in a single
            // short toast. No toast is shown if the fragment has no context.
            val serverError = errors?.map {
                it.message
            }?.joinToString(separator = "\n")
            Toast.makeText(it, serverError, Toast.LENGTH_SHORT).show()
        }
    }


    override fun getImageUrl(): String? {
        return null
    }
}
