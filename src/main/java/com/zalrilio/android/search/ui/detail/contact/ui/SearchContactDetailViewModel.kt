/*
 * Loads one contact for the search detail screen and publishes each step as a UI state.
 * fetchContact starts a coroutine on the computation dispatcher. It first emits a loading state,
 * then asks the repository for the contact by cuitCuil and currency. It then emits either the
 * contact or the server errors, each together with a hide-loading flag. updateUi writes every
 * state on the main dispatcher, and the screen observes these states through getUiState.
 */
package com.zalrilio.android.search.ui.detail.contact.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.search.tracking.SearchEvent
import com.zalrilio.android.search.tracking.SearchSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchContactDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val sender: SearchSender,
    private val contactsRepository: ContactsRepository
) :
    ViewModel() {
    private val uiState: MutableLiveData<SearchDetailUiModel> = MutableLiveData()

    /**
     * The returned Job lets the caller cancel or wait for the load. Each call emits two states in
     * order: loading first, then one success or error state.
     */
    fun fetchContact(cuitCuil: String, currency: CoreCurrency): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Each model carries only the fields for its own step and leaves the rest null, so
            // observers must read a null field as "nothing to do".
            updateUi(showLoading = NullModel())
            val contactsResult =
                contactsRepository.getContactByCuit(cuitCuil, currency)
            when (contactsResult) {
                is Result.Success -> updateUi(
                    hideLoading = NullModel(),
                    showDetail = contactsResult.data
                )
                is Result.Error -> updateUi(
                    hideLoading = NullModel(),
                    showError = contactsResult.errors
                )
            }
        }

    /**
     * Assigning LiveData.value is only allowed on the main thread, hence the switch to main.
     * Because this suspends until the value is set, the loading state is set before the repository
     * call starts.
     */
    private suspend fun updateUi(
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null,
        showDetail: Contact? = null,
        showError: List<ServerError>? = null,
    ) {
        withContext(dispatcherProvider.main) {
            uiState.value = SearchDetailUiModel(
                showLoading,
                hideLoading,
                showDetail,
                showError,
            )
        }
    }

    /**
     * Exposed as read-only LiveData so only this ViewModel can change the state.
     */
    fun getUiState(): LiveData<SearchDetailUiModel> = uiState

    fun trackTransferForSearch() {
        sender.send(SearchEvent.TransferForSearch)
    }

    /**
     * A field that is not null means this update asks the screen to act on it.
     */
    data class SearchDetailUiModel(
        val showLoading: NullModel?,
        val hideLoading: NullModel?,
        val showDetail: Contact?,
        val showError: List<ServerError>?,
    )

}
