/*
 * Backs a contact search screen and its invite-to-group action. Searches go through
 * searchContacts: it resolves an account id, skips repeats of the last successful criteria, and
 * calls the repository off the main thread. Results are then published on the main thread as
 * SearchUiModel states. Row taps adjust a running selection count that is reset after each
 * completed search. inviteSelectedContacts sends the painted rows to the group set by setGroupId
 * and reports progress through a separate MembersAddedUiModel stream.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.brusplit.models.ContactUiModel
import com.zalrilio.android.brusplit.models.GroupContact
import com.zalrilio.android.brusplit.models.MembersAddedUiModel
import com.zalrilio.android.brusplit.models.SearchContactCriteria
import com.zalrilio.android.brusplit.models.SearchContactsModel
import com.zalrilio.android.brusplit.models.SearchListUiModel
import com.zalrilio.android.brusplit.models.SearchUiModel
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalrilio.android.brusplit.models.userId
import com.zalrilio.android.brusplit.models.alternativeId

class SearchContactsViewModel(
    private val brusplitRepository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase
) : ViewModel() {

    companion object {}

    /**
     * Count of painted rows; it is only moved up or down by taps, never clamped, and returns to 0
     * when a search reaches its end.
     */
    private var selectedCount: Int = 0
    /**
     * Holds only the debounce coroutine from searchContactsWithDelay.
     */
    private var searchJob: Job? = null
    private var currentGroupId: String? = null
    /**
     * Copy of the criteria from the last successful search, used to skip identical repeats.
     */
    private var searchCriteria: SearchContactCriteria? = null
    private val searchUiState: MutableLiveData<SearchUiModel> = MutableLiveData()
    private val membersAddedState: MutableLiveData<MembersAddedUiModel> = MutableLiveData()
    /**
     * One-off action stream for selection changes, kept apart from the search and invite states.
     */
    private val searchContactsAction: ActionLiveData<SearchContactsModel> = ActionLiveData()

    /**
     * Debounces typing. Cancelling the previous job drops a search still waiting out its
     * one-second delay. A search already past the delay runs in its own coroutine launched by
     * searchContacts.
     */
    fun searchContactsWithDelay(query: String, groupId: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(1000)
            searchContacts(SearchContactCriteria(query, groupId = groupId))
        }
    }

    /**
     * inviteSelectedContacts reads this id; while it is null, invites send nothing.
     */
    fun setGroupId(groupId: String?) {
        currentGroupId = groupId
    }

    fun getGroupId(): String? {
        return currentGroupId
    }

    fun getSearchState(): LiveData<SearchUiModel> {
        return searchUiState
    }

    fun getMembersAddedState(): LiveData<MembersAddedUiModel> {
        return membersAddedState
    }

    fun getSearchContactsAction(): ActionLiveData<SearchContactsModel> {
        return searchContactsAction
    }

    private fun showLoading() {
        showSearchState(showLoading = true, showEmptyState = false)
    }

    /**
     * Keeps the default showLoading of false, so this clears any loading indicator.
     */
    private fun showEmptyState() {
        showSearchState(showEmptyState = true)
    }

    private fun showMembersAddedState(
        showSuccess: Event<NullModel>? = null, showError: Event<List<ServerError>>? = null, showLoading: Boolean = false
    ) {
        membersAddedState.value = MembersAddedUiModel(showLoading, showSuccess, showError)
    }

    /**
     * Each call replaces the whole state. Because showEmptyState defaults to true, an error state
     * also reports empty.
     */
    private fun showSearchState(
        showLoading: Boolean = false, showError: Event<List<ServerError>>? = null, showEmptyState: Boolean = true,
        showSuccess: Event<SearchListUiModel>? = null
    ) {
        searchUiState.value = SearchUiModel(showLoading, showError, showEmptyState, showSuccess)
    }

    private fun postContactsSelection(positionToPaint: Int, countMembersAdded: Int) {
        searchContactsAction.sendAction(SearchContactsModel(countMembersAdded, positionToPaint))
    }

    /**
     * Only painted rows are sent. A contact with a non-empty userId goes to userIds; otherwise its
     * alternativeId goes to otherIds. For example, two painted rows, one with userId "u1" and one
     * without, give userIds = ["u1"] and otherIds = [that row's alternativeId].
     */
    fun inviteSelectedContacts(list: MutableList<ContactUiModel>) {
        val userIds = mutableListOf<String>()
        val otherIds = mutableListOf<String>()
        list.forEach {
            if (it.painted) {
                if (it.contact.userId.isNotEmpty()) {
                    userIds.add(it.contact.userId)
                } else {
                    otherIds.add(it.contact.alternativeId)
                }
            }
        }
        if (userIds.isNotEmpty() || otherIds.isNotEmpty()) {
            currentGroupId?.let { handleInviteMembers(userIds, otherIds, it) }
        }
    }

    /**
     * Runs on the computation dispatcher and switches to main for every LiveData write, because
     * setting a LiveData value requires the main thread. The order is loading, then either success
     * or error.
     */
    private fun handleInviteMembers(
        userIds: List<String>, otherIds: List<String>, groupId: String
    ): Job = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            showMembersAddedState(showLoading = true)
        }
        val result = brusplitRepository.addUsersToGroup(userIds, otherIds, groupId)
        when (result) {
            is Result.Success -> withContext(dispatcherProvider.main) {
                showMembersAddedState(showSuccess = Event(NullModel()))
            }
            is Result.Error -> withContext(dispatcherProvider.main) {
                showMembersAddedState(showError = Event(result.errors))
            }
        }
    }

    /**
     * Keeps the input order; added mirrors isGroupMember, so existing members can be shown as
     * already added.
     */
    private fun mapToContactUiModels(list: List<GroupContact>): List<ContactUiModel> {
        val listToReturn = mutableListOf<ContactUiModel>()
        list.map {
            listToReturn.add(
                ContactUiModel(contact = it.toContact(), added = it.isGroupMember)
            )
        }
        return listToReturn
    }

    /**
     * painted is read as the row's state before this tap: a painted row is being unselected, so
     * the count drops. The new count is sent with the row position.
     */
    fun onContactSelectionChanged(contactModel: ContactUiModel, posToPaint: Int) {
        if (contactModel.painted) {
            selectedCount--
        } else {
            selectedCount++
        }
        postContactsSelection(posToPaint, selectedCount)
    }

    fun searchContacts(searchCriteria: SearchContactCriteria): Job = viewModelScope.launch(dispatcherProvider.computation) {

        // The account id is always looked up for Currency.ARS. Any result other than Success or
        // Error ends the search without changing the UI.
        when (val accountId = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(Currency.ARS)) {
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    showSearchState(showError = Event(accountId.errors))
                }
                return@launch
            }
            is Result.Success -> {
                // Add accountId to the searchCriteria
                searchCriteria.accountId = accountId.data

                // Runs after accountId is set so the comparison matches the stored criteria, which
                // also carry it. An identical repeat of the last successful search returns without
                // a loading state or a repository call.
                if (searchCriteria == this@SearchContactsViewModel.searchCriteria) return@launch

                // The loading state is shown only once a repository call is certain to follow.
                withContext(dispatcherProvider.main) {
                    showLoading()
                }

                // Add accountId to the searchCriteria
                searchCriteria.accountId = accountId.data
            }
            else -> return@launch
        }

        // Still on the computation dispatcher here.
        val result = brusplitRepository.searchContacts(searchCriteria)
        // Stored as a copy so later changes to the caller's object, such as the accountId
        // assignment, cannot alter the saved criteria. It is stored only when the call succeeded,
        // so a failed search can be retried with the same criteria.
        if (result is Result.Success) this@SearchContactsViewModel.searchCriteria = searchCriteria.copy()

        when (result) {
            is Result.Success -> withContext(dispatcherProvider.main) {
                val list = result.data.results
                // A null or empty results list shows the empty state instead of a success event.
                if (!list.isNullOrEmpty()) {
                    val mappedList = mapToContactUiModels(list = list)
                    showSearchState(
                        showEmptyState = false,
                        showSuccess = Event(
                            SearchListUiModel(
                                list = mappedList, criteria = this@SearchContactsViewModel.searchCriteria
                            )
                        )
                    )
                } else {
                    showEmptyState()
                }
            }
            is Result.Error -> withContext(dispatcherProvider.main) {
                showSearchState(showError = Event(result.errors))
            }
        }
        // Reached after success or a search error, but not after the early returns above.
        withContext(dispatcherProvider.main) { selectedCount = 0 }
    }

    /**
     * Uses an empty query. With equal criteria, calling loadContactsPage("g1") a second time after
     * the first call succeeded returns early with no repository call.
     */
    fun loadContactsPage(groupId: String, cursor: Long = 0L) {
        searchContacts(SearchContactCriteria("", cursor = cursor, groupId = groupId))
    }
}
