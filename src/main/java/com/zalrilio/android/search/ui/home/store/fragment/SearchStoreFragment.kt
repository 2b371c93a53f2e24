/*
 * Shows a list of stores passed in through the fragment arguments and opens the search detail
 * screen for a tapped store. newInstance packs the list into the arguments bundle, onCreate reads
 * it back into storeList, and onViewCreated builds the recycler view and submits that list to the
 * adapter.
 */
package com.zalrilio.android.search.ui.home.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.DividerItemDecorationWithTopFirstItem
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.search.R
import com.zalrilio.android.search.adapter.SearchStoreAdapter
import com.zalrilio.android.search.databinding.CoordinatorTransactionGroupLayoutBinding
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.transactions.data.dto.Store
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchStoreFragment : Hilt_SearchStoreFragment() {

    private lateinit var adapter: SearchStoreAdapter
    private lateinit var storeList: List<Store>

    private val binding by viewBinding(CoordinatorTransactionGroupLayoutBinding::bind)

    companion object {
        private val TAG = SearchStoreFragment::class.java.simpleName

        fun newInstance(storeList: List<Store>): SearchStoreFragment {
            return SearchStoreFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the bundle only takes an
                    // ArrayList of parcelables; the key must match the one read in onCreate.
                    putParcelableArrayList("StoreList", ArrayList(storeList))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty list, so storeList is always set before
        // setUpAdapter reads it.
        storeList = arguments?.getParcelableArrayList<Store>("StoreList")?.toList().orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.coordinator_transaction_group_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
    }

    override fun onAuthenticated() {}

    private fun setUpAdapter() {
        // Without a context nothing is set up and adapter stays uninitialized.
        context?.let { context ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The divider is added only if the drawable resolves.
            context.getDrawableCompat(R.drawable.ic_divider)?.let {
                binding.recyclerView.addItemDecoration(DividerItemDecorationWithTopFirstItem(it))
            }
            adapter = SearchStoreAdapter(
                onClick = ::onClickStore
            )

            binding.recyclerView.adapter = adapter

            adapter.submitList(storeList)
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun onClickStore(store: Store) = activity?.let {
        startActivity(SearchDetailActivity.createIntent(it, store = store))
    }
}
