/*
 * Shows crypto entries in a two-column grid, inside a view switcher that flips between a loading
 * child and the grid. Once the session intent is handled, the fragment observes the
 * activity-scoped view model and asks it to load the list. Each ui model then sets the switcher
 * and may pass errors and a list to the adapter. The adapter is created in onViewCreated, so a
 * model carrying a list must not arrive before that.
 */
package com.zalrilio.crypto.ui.fragments.ftu

import com.zalrilio.crypto.ui.models.CryptoListAdapterModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.FragmentCryptoListBinding
import com.zalrilio.crypto.ui.adapters.CryptoFtuListAdapter
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuListUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoFtuListFragment : Hilt_CryptoFtuListFragment() {
    /**
     * activityViewModels scopes this view model to the host activity, so other fragments of the
     * same activity share its instance and state.
     */
    private val viewModel: CryptoFtuListViewModel by activityViewModels()
    private val binding: FragmentCryptoListBinding by viewBinding(FragmentCryptoListBinding::bind)
    private lateinit var adapter: CryptoFtuListAdapter
    private val observer = Observer<CryptoFtuListUiModel>(this::handleUiModel)

    companion object {
        private val TAG = CryptoFtuListFragment::class.java.simpleName
        fun getTag() = TAG
        fun newInstance() = CryptoFtuListFragment().apply { arguments = Bundle() }
    }

    /**
     * Every model sets the loading state. Errors and the list are handled only when
     * getContentIfNotConsumed returns non-null, and null content is skipped.
     */
    private fun handleUiModel(uiModel: CryptoFtuListUiModel) {
        if (uiModel.showLoading) {
            showLoading()
        } else {
            showContent()
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrorList(it) }
        uiModel.showCryptoAvailableList?.getContentIfNotConsumed()?.let {
            submitList(it)
        }
    }

    private fun submitList(cryptoList: List<CryptoListAdapterModel>) {
        adapter.submitList(cryptoList)
    }

    private fun showContent() {
        binding.switcher.displayedChild = 1
    }

    override fun showLoading() {
        binding.switcher.displayedChild = 0
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = CryptoFtuListAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observation starts before the load request so that the models it produces are received.
        viewModel.uiModel.observe(self, observer)
        viewModel.getCryptoList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crypto_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }
}
