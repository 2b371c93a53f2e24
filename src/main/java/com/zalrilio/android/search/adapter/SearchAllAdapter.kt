/*
 * Shows a mixed search result list of headers, contacts, stores and transactions in a
 * RecyclerView. ListAdapter diffs each submitted list with the callback below. getItemViewType
 * maps each SearchResultItem subtype to a code from 1 to 4, and onCreateViewHolder turns that code
 * into a holder and layout. onBindViewHolder then picks the branch from the holder's class and
 * casts the item at that position to the matching subtype, passing along the click callback given
 * to the constructor. The numeric codes in getItemViewType and onCreateViewHolder must stay in
 * step, or the cast in onBindViewHolder fails with ClassCastException.
 */
package com.zalrilio.android.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.search.R
import com.zalrilio.android.search.domain.model.SearchResultItem
import com.zalrilio.android.search.ui.home.SearchHeaderItemViewHolder
import com.zalrilio.android.search.ui.home.contact.view.SearchContactViewHolder
import com.zalrilio.android.search.ui.home.store.view.SearchStoreViewHolder
import com.zalrilio.android.search.util.inflateLayout
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.list.ui.holder.TransactionViewHolder

class SearchAllAdapter(
    private val onClickContact: (Contact) -> Unit,
    private val onClickStore: (Store) -> Unit,
    private val onClickTransaction: (transactionModel: TransactionModel) -> Unit,
    private val onClickSeeMore: (headerType: SearchResultItem.HeaderSearchItem) -> Unit,
) :
    ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(createDiffCallback()) {

    companion object {
        /**
         * Items count as the same whenever both share a subtype, without regard to identity. For
         * example, contact A followed by contact B is matched as one item, and areContentsTheSame
         * then decides whether that row is rebound.
         */
        private fun createDiffCallback() = (object :
            DiffUtil.ItemCallback<SearchResultItem>() {
            override fun areItemsTheSame(
                oldItem: SearchResultItem,
                newItem: SearchResultItem,
            ): Boolean {
                return when {
                    oldItem is SearchResultItem.HeaderSearchItem && newItem is SearchResultItem.HeaderSearchItem -> {
                        true
                    }
                    oldItem is SearchResultItem.ContactSearchItem && newItem is SearchResultItem.ContactSearchItem -> {
                        true
                    }
                    oldItem is SearchResultItem.StoreSearchItem && newItem is SearchResultItem.StoreSearchItem -> {
                        true
                    }
                    oldItem is SearchResultItem.TransactionSearchItem && newItem is SearchResultItem.TransactionSearchItem -> {
                        true
                    }
                    else -> false
                }
            }

            override fun areContentsTheSame(
                oldItem: SearchResultItem,
                newItem: SearchResultItem,
            ): Boolean {
                // Mixed subtypes fall to false here. Headers compare only type and showSeeMore,
                // while the other rows compare their wrapped contact, store or transaction model
                // by equals.
                return when {
                    oldItem is SearchResultItem.HeaderSearchItem && newItem is SearchResultItem.HeaderSearchItem -> {
                        oldItem.type == newItem.type && oldItem.showSeeMore == newItem.showSeeMore
                    }
                    oldItem is SearchResultItem.ContactSearchItem && newItem is SearchResultItem.ContactSearchItem -> {
                        oldItem.contact == newItem.contact
                    }
                    oldItem is SearchResultItem.StoreSearchItem && newItem is SearchResultItem.StoreSearchItem -> {
                        oldItem.store == newItem.store
                    }
                    oldItem is SearchResultItem.TransactionSearchItem && newItem is SearchResultItem.TransactionSearchItem -> {
                        oldItem.transactionModel == newItem.transactionModel
                    }
                    else -> false
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it is exhaustive over SearchResultItem's subtypes, and adding a
        // subtype fails to compile until it gets a code here and a holder below.
        return when (currentList[position]) {
            is SearchResultItem.HeaderSearchItem -> 1
            is SearchResultItem.ContactSearchItem -> 2
            is SearchResultItem.StoreSearchItem -> 3
            is SearchResultItem.TransactionSearchItem -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, not by item type, so this relies on the holder
        // having been created for this position's view type. A holder of any other class is
        // silently left unbound.
        when (holder) {
            is SearchHeaderItemViewHolder -> {
                holder.bind(
                    headerSearchItem = currentList[position] as SearchResultItem.HeaderSearchItem,
                    onClickSeeMore = onClickSeeMore,
                )
            }
            is SearchContactViewHolder -> {
                holder.bind(
                    contact = (currentList[position] as SearchResultItem.ContactSearchItem).contact,
                    onClick = onClickContact,
                )
            }
            is SearchStoreViewHolder -> {
                holder.bind(
                    store = (currentList[position] as SearchResultItem.StoreSearchItem).store,
                    onClick = onClickStore
                )
            }
            is TransactionViewHolder -> {
                // The transaction holder also receives the adapter position and isTopList = false,
                // which its bind uses alongside the model.
                holder.bind(
                    model = (currentList[position] as SearchResultItem.TransactionSearchItem).transactionModel,
                    onClick = onClickTransaction,
                    position = position,
                    isTopList = false,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Contacts (2) and stores (3) inflate the same item_search_result layout but wrap it in
        // different holders.
        return when (viewType) {
            1 -> {
                SearchHeaderItemViewHolder(parent.inflateLayout(R.layout.item_search_header))
            }
            2 -> {
                SearchContactViewHolder(parent.inflateLayout(R.layout.item_search_result))
            }
            3 -> {
                SearchStoreViewHolder(parent.inflateLayout(R.layout.item_search_result))
            }
            else -> {
                // Every code other than 1, 2 and 3, including 4, lands here and uses the
                // transactions module's item_transaction layout.
                TransactionViewHolder(parent.inflateLayout(com.zalrilio.android.transactions.R.layout.item_transaction))
            }
        }
    }
}
