/*
 * Turns a combined search result into one flat preview list for the UI: contacts, then stores,
 * then transactions. Each section appears only when its list is non-empty, starts with a header
 * item and shows at most three entries. onReady stores the model and builds the list on the
 * computation dispatcher. updateUi then switches to the main dispatcher to set the LiveData value,
 * wrapped in an Event. The returned Job lets callers wait for the build or cancel it.
 */
package com.zalrilio.android.search.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchContactModel
import com.zalrilio.android.search.domain.model.SearchResultItem
import com.zalrilio.android.search.domain.model.SearchStoreModel
import com.zalrilio.android.search.domain.model.SearchTransactionModel
import com.zalrilio.android.search.domain.model.SearchTypeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchAllViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private var resultModel: SearchAllResultModel? = null

    private val uiLiveData = MutableLiveData<SearchAllUiModel>()
    val uiState: LiveData<SearchAllUiModel>
        get() = uiLiveData

    fun onReady(searchAllResultModel: SearchAllResultModel): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {

            resultModel = searchAllResultModel

            val items = mutableListOf<SearchResultItem>()

            // The order of these three calls fixes the section order on screen, with contacts
            // first and transactions last.
            items.addAll(buildContactItems(searchAllResultModel.searchContact))
            items.addAll(buildStoreItems(searchAllResultModel.searchStore))
            items.addAll(buildTransactionItems(searchAllResultModel.searchTransaction))

            updateUi(items)

        }

    }

    /**
     * Setting value rather than posting it needs the main thread, so the context switch is
     * required, and callers must already be inside a coroutine.
     */
    suspend fun updateUi(items: List<SearchResultItem>) {
      withContext(dispatcherProvider.main) {
          uiLiveData.value = SearchAllUiModel(Event(items))
      }
    }

    /**
     * For example, eight contacts give a header with showSeeMore true plus three contact items,
     * four items in all; an empty list gives an empty result with no header.
     */
    private fun buildContactItems(searchContactModel: SearchContactModel): List<SearchResultItem> {
        val contactItems = mutableListOf<SearchResultItem>()

        if (searchContactModel.list.isNotEmpty()) {
            contactItems.add(
                SearchResultItem.HeaderSearchItem(
                    title = searchContactModel.title,
                    showSeeMore = searchContactModel.list.hasOverflow(),
                    type = SearchTypeItem.CONTACT
                )
            )

            searchContactModel.list.take(3).forEach {
                contactItems.add(SearchResultItem.ContactSearchItem(it))
            }
        }

        return contactItems.toList()
    }

    /**
     * Follows the same shape as buildContactItems; exactly three stores give showSeeMore false,
     * because hasOverflow needs more than three.
     */
    private fun buildStoreItems(searchStoreModel: SearchStoreModel): List<SearchResultItem> {
        val storeItems = mutableListOf<SearchResultItem>()

        if (searchStoreModel.list.isNotEmpty()) {
            storeItems.add(
                SearchResultItem.HeaderSearchItem(
                    title = searchStoreModel.title,
                    showSeeMore = searchStoreModel.list.hasOverflow(),
                    type = SearchTypeItem.STORE
                )
            )
            searchStoreModel.list.take(3).forEach {
                storeItems.add(SearchResultItem.StoreSearchItem(it))
            }
        }

        return storeItems.toList()
    }

    /**
     * Uses the same rule; a single transaction yields a header without see-more and one
     * transaction item.
     */
    private fun buildTransactionItems(searchTransactionModel: SearchTransactionModel): List<SearchResultItem> {
        val transactionItems = mutableListOf<SearchResultItem>()

        if (searchTransactionModel.list.isNotEmpty()) {
            transactionItems.add(
                SearchResultItem.HeaderSearchItem(
                    title = searchTransactionModel.title,
                    showSeeMore = searchTransactionModel.list.hasOverflow(),
                    type = SearchTypeItem.TRANSACTION
                )
            )
            searchTransactionModel.list.take(3).forEach {
                transactionItems.add(SearchResultItem.TransactionSearchItem(it))
            }
        }

        return transactionItems.toList()
    }

    // More items than the three shown in the preview
    private fun List<*>.hasOverflow() = this.size > 3


    companion object
}
