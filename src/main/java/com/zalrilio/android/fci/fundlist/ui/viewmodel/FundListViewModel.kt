/*
 * Loads the fund list for an investor profile and publishes it as one FundUiModel through
 * LiveData. getList runs on the computation dispatcher. The first successful repository fetch is
 * stored in fundList, and later calls re-map that stored list for the requested profile without
 * fetching again. Every state change goes through updateUi, which builds a whole new model on the
 * main dispatcher, so any field not passed takes its default.
 */
package com.zalrilio.android.fci.fundlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.fundlist.data.mapper.FundListMapper
import com.zalrilio.android.fci.fundlist.data.repository.FundListRepository
import com.zalrilio.android.fci.fundlist.model.FundItem
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail

class FundListViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fundListRepository: FundListRepository,
    private val mapper: FundListMapper
) : ViewModel() {

    data class FundUiModel(
        val showLoading: Event<Boolean?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showList: List<FundItem>?,
        val showEmptyState: Boolean,
    )

    /**
     * Set only after a Result.Success and stays null after an error, so the next getList call
     * fetches again.
     */
    private var fundList: List<FundDetail>? = null

    private val uiState: MutableLiveData<FundUiModel> = MutableLiveData()
    val getUiState: LiveData<FundUiModel> = uiState

    /**
     * Returns the launched Job. For example, if the mapper yields no items for the profile,
     * showList is empty and showEmptyState is true.
     */
    fun getList(mutualFundUserProfileType: MutualFundUserProfileType) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Funds already fetched: only re-map them for the given profile
            fundList?.also {
                val showList = mapper.toFundItemsForProfile(listDto = it, mutualFundUserProfileType)
                updateUi(showList = showList, showEmptyState = showList.isEmpty())
                return@launch
            }

            // Reached only when nothing is stored yet, because the cached branch returns before
            // this line.
            updateUi(showLoading = true)
            val result = fundListRepository.fetchFunds()
            if (result is Result.Success) {
                fundList = result.data
                val showList = mapper.toFundItemsForProfile(listDto = result.data, mutualFundUserProfileType)
                updateUi(
                    showLoading = false,
                    showList = showList,
                    showEmptyState = showList.isEmpty()
                )
            } else if (result is Result.Error) {
                // Only the errors are set here, so the loading Event holds null and showList is
                // null.
                updateUi(showServerErrors = result.errors)
            }
        }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showServerErrors: List<ServerError>? = null,
        showList: List<FundItem>? = null,
        showEmptyState: Boolean = false
    ) =
        withContext(dispatcherProvider.main) {
            uiState.value = FundUiModel(
                showLoading = Event(showLoading),
                showServerErrors = Event(showServerErrors),
                showList = showList,
                showEmptyState = showEmptyState
            )
        }
}
