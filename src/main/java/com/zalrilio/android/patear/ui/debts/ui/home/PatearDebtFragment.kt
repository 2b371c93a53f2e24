/*
 * Shows the user's debts in a two-column grid and switches between a loading view and that
 * content. It observes the view model's UI model and fetches debts only once onAuthenticated runs,
 * not when the view is created. Each UI model is unpacked field by field into loading, error, list
 * and detail updates. A tapped item goes to the view model, which answers through the UI model
 * with a detail to show as a bottom sheet.
 */
package com.zalrilio.android.patear.ui.debts.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.databinding.FragmentPatearDebtBinding
import com.zalrilio.android.patear.ui.debts.adapter.PatearDebtAdapter
import com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatearDebtFragment : Hilt_PatearDebtFragment() {

    companion object {

        fun newInstance() = PatearDebtFragment()
    }

    private val binding by viewBinding(FragmentPatearDebtBinding::bind)
    private val viewModel: PatearDebtViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView from onViewCreated; it must be set before submitDebts runs.
     */
    private lateinit var adapter: PatearDebtAdapter

    private val observer = Observer<PatearDebtViewModel.PatearDebtUiModel> { uiModel ->
        uiModel.handleUiModel()
    }

    /**
     * The click opens nothing itself; the view model decides and replies through showDetail.
     */
    private val onItemClick: (PatearDebtsDto) -> Unit = { patearDebt ->
        viewModel.onItemClick(patearDebt)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_patear_debt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onAuthenticated() {
        // The observer is registered before the fetch so that state emitted by the fetch reaches
        // it.
        viewModel.uiState.observe(this, observer)
        viewModel.fetchDebts()
    }

    private fun setupRecyclerView() {
        adapter = PatearDebtAdapter(onItemClick = onItemClick)
        binding.recyclerView.adapter = adapter
        // The grid has two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    // Child 1 of the switcher holds the content, child 0 the loading view
    override fun handleBackPress() {
        binding.switcher.displayedChild = 1
    }

    override fun resetState() {
        binding.switcher.displayedChild = 0
    }

    /**
     * Null fields are skipped, so one model can update only part of the screen. Errors and detail
     * are one-shot: getContentIfNotConsumed yields them once, so a redelivered model does not show
     * them again.
     */
    private fun PatearDebtViewModel.PatearDebtUiModel.handleUiModel() {
        showLoading?.let(::updateLoading)
        showErrors.getContentIfNotConsumed()?.let(::showErrorList)
        showDebts?.let(::submitDebts)
        showDetail.getContentIfNotConsumed()?.let(::showDebtDetails)
    }

    /**
     * True shows child 0, the loading view, and false shows child 1, the content, by reusing
     * resetState and handleBackPress.
     */
    private fun updateLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun showDebtDetails(patearDebt: PatearDebtsDto) {
        PatearDebtBottomSheet.newInstance(patearDebt)
            .show(childFragmentManager, PatearDebtBottomSheet.TAG)
    }

    private fun submitDebts(debts: List<PatearDebtsDto>) {
        adapter.submitList(debts)
    }

    private val FragmentPatearDebtBinding.recyclerView get() = patearDebtRecyclerList
    private val FragmentPatearDebtBinding.switcher get() = patearDebtSwitcher
}
