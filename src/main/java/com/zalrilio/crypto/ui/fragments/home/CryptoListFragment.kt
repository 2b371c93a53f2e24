/*
 * Shows crypto currencies in a two-column grid and opens a detail screen for the one the user
 * picks. handleSessionIntent subscribes uiObserver to the list view model, then asks it for the
 * initial data. Each CryptoListUiModel switches between the loading and content views and passes
 * its one-shot events on to the matching handler. A tap goes to the view model, which answers with
 * a showCryptoDetail event that launches the detail activity. Both view models are scoped to the
 * host activity, so other fragments in that activity share them.
 */
package com.zalrilio.crypto.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.databinding.FragmentCryptoListBinding
import com.zalrilio.crypto.ui.activities.CryptoDetailActivity
import com.zalrilio.crypto.ui.adapters.CryptoListAdapter
import com.zalrilio.crypto.ui.adapters.CryptoListListener
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel
import com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoListUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoListFragment : Hilt_CryptoListFragment(), CryptoListListener {
    /**
     * activityViewModels returns the instance held by the host activity, so it outlives this
     * fragment's recreation.
     */
    private val listViewModel: CryptoListViewModel by activityViewModels()
    private val homeBalanceViewModel: CryptoHomeBalanceViewModel by activityViewModels()
    private val binding by viewBinding(FragmentCryptoListBinding::bind)

    // Returning from the detail screen with RESULT_OK refreshes balance and list
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homeBalanceViewModel.refresh()
            listViewModel.reload()
        }
    }

    /**
     * The loading flag is applied on every emission, but each event runs only when
     * getContentIfNotConsumed yields content, in the order errors, list, detail.
     */
    private val uiObserver = Observer<CryptoListUiModel> { uiModel ->
        if (uiModel.showLoading) showLoading() else showContent()
        uiModel.showErrors?.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
        uiModel.showCryptoCurrenciesList?.getContentIfNotConsumed()?.let { list -> showCryptoList(list) }
        uiModel.showCryptoDetail?.getContentIfNotConsumed()?.let { item -> openDetail(item) }
    }

    /**
     * attachToRoot is false, so the fragment manager adds the view itself and the container only
     * supplies layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_crypto_list, container, false)

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // Observation starts before loading so uiObserver receives the states getInitialData
        // produces.
        listViewModel.uiModel.observe(self, uiObserver)
        listViewModel.getInitialData()
    }

    private fun showCryptoList(cryptoList: List<CryptoListAdapterModel>) {
        // A new layout manager and adapter are set on each list event, and passing this as the
        // listener routes taps to onCryptoSelected.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = CryptoListAdapter(cryptoList, this)
    }

    private fun openDetail(amountWithCurrency: AmountWithCurrency) {
        // With no context (fragment detached), nothing is launched and the detail event is lost.
        context?.let {
            val detailIntent = CryptoDetailActivity.createIntent(it, amountWithCurrency)
            detailLauncher.launch(detailIntent)
        }
    }

    override fun showLoading() {
        // Index 0 is the loading child and 1 the content child, following the switcher's child
        // order in the layout.
        binding.switcher.displayedChild = 0
    }

    private fun showContent() {
        binding.switcher.displayedChild = 1
    }

    override fun onCryptoSelected(item: CryptoListAdapterModel) {
        // The view model decides whether to open the detail and replies through showCryptoDetail.
        listViewModel.onClickCryptoItem(item)
    }

    companion object {
        val className: String = CryptoListFragment::class.java.simpleName

        /**
         * The fragment is given an empty arguments Bundle rather than none.
         */
        fun newInstance() = CryptoListFragment().apply {
            arguments = Bundle()
        }
    }
}
