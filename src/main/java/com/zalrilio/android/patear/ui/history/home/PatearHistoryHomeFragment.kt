/*
 * Shows the history home as a two-column grid inside a view flipper with three children: 0 after a
 * reset or while loading, 1 for the list and 2 for the empty state. When onAuthenticated runs, it
 * observes the view model's UI model and then asks it to fetch the history. Each emitted model may
 * switch the flipper, submit the list or open a detail screen, and item clicks are passed back to
 * the view model.
 */
package com.zalrilio.android.patear.ui.history.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.databinding.FragmentPatearHistoryHomeBinding
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeBoxItem
import com.zalrilio.android.patear.domain.model.history.PatearHistoryHomeItem
import com.zalrilio.android.patear.ui.history.detail.PatearHistoryDetailActivity
import com.zalrilio.android.patear.ui.history.home.adapter.PatearHistoryAdapter
import com.zalrilio.android.patear.ui.history.home.model.PatearHistoryUiModel
import com.zalrilio.android.patear.ui.history.home.viewmodel.PatearHistoryViewModel

class PatearHistoryHomeFragment : Hilt_PatearHistoryHomeFragment() {

    companion object {
        fun newInstance(): PatearHistoryHomeFragment =
            PatearHistoryHomeFragment()
    }

    private val binding by viewBinding(FragmentPatearHistoryHomeBinding::bind)
    private val viewModel by viewModels<PatearHistoryViewModel>()
    private lateinit var adapter: PatearHistoryAdapter
    private val modelObserver = Observer<PatearHistoryUiModel> { handleUiModel(it) }
    private val itemClickHandler: (PatearHistoryHomeBoxItem) -> Unit = { viewModel.onItemClick(it) }

    private fun setupRecycler(): FragmentPatearHistoryHomeBinding = binding.apply {
        adapter = PatearHistoryAdapter(itemClickHandler)
        // The grid has 2 columns, and the span of each position comes from the adapter, so an item
        // can fill a whole row with 2 or half of it with 1.
        recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return adapter.getSpanSize(position)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    /**
     * Each field is checked on its own, in this order, so one model can do several things: with
     * both history and loading set, showItems moves the flipper to child 1 and resetState then
     * moves it back to 0.
     */
    private fun handleUiModel(uiModel: PatearHistoryUiModel) {
        uiModel.error?.let {
            showErrors(it)
        }
        uiModel.history?.let {
            showItems(it)
        }
        uiModel.loading?.let {
            resetState()
        }
        uiModel.emptyState?.let {
            showEmptyState()
        }
        uiModel.detail.getContentIfNotConsumed()?.let {
            openDetail(it)
        }
    }

    private fun openDetail(detailModel: PatearHistoryDetailModel) {
        // Nothing opens when the fragment has no context, for example when it is detached.
        context?.let {
            startActivity(PatearHistoryDetailActivity.createIntent(it, detailModel))
        }
    }

    private fun showEmptyState() {
        binding.flipper.displayedChild = 2
    }

    private fun showItems(list: List<PatearHistoryHomeItem>) {
        binding.flipper.displayedChild = 1
        adapter.submitList(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_patear_history_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }
    override fun onAuthenticated() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and the
        // fetch is started only after the observer is attached.
        viewModel.getUiModel().observe(viewLifecycleOwner, modelObserver)
        viewModel.fetchHistory()
    }

    override fun resetState() {
        binding.flipper.displayedChild = 0
    }

    /**
     * Short names for the generated binding views used in this fragment.
     */
    private val FragmentPatearHistoryHomeBinding.recyclerView get() = patearTransactionsList
    private val FragmentPatearHistoryHomeBinding.flipper get() = patearViewFlipper
}
