/*
 * Drives a contacts screen by running use cases on the computation dispatcher and pushing every
 * result through emitUiModel into a single LiveData of ContactsUiModel, where each emission
 * carries only the fields that step sets. setUpAllContacts resolves an account id for a currency
 * and stores it in query. The own-accounts, contacts, suggested and search loads all pass that id
 * to their use cases, so they depend on it having been set first. Search text goes through a
 * debounced StateFlow that starts a paged search and cancels the previous one.
 */
package com.zalrilio.android.contacts.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrilio.android.contacts.domain.GetContactOwnAccountsUseCase
import com.zalrilio.android.contacts.domain.GetContactsUseCase
import com.zalrilio.android.contacts.domain.GetSearchedContactsUseCase
import com.zalrilio.android.contacts.domain.GetSuggestedServicesContactsUseCase
import com.zalrilio.android.contacts.domain.TransferWarningLabelFactory
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.models.ContactsUiModel
import com.zalrilio.android.contacts.models.SuggestedContact
import com.zalrilio.android.contacts.models.WarningModel
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val getSuggestedServicesContactsUseCase: GetSuggestedServicesContactsUseCase,
    private val getContactOwnAccountsUseCase: GetContactOwnAccountsUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val getSearchedContactsUseCase: GetSearchedContactsUseCase,
    private val transferWarningFactory: TransferWarningLabelFactory
) : ViewModel() {

    /**
     * Every emission replaces the whole value, so observers see only the fields of the latest
     * step, each wrapped in its own Event.
     */
    private val uiModelLiveData: MutableLiveData<ContactsUiModel> = MutableLiveData()
    /**
     * Account id from the last successful setUpAllContacts, shared by every loader below; until
     * then it keeps its initial value.
     */
    private var query: String = ""

    fun getUIModel(): LiveData<ContactsUiModel> = uiModelLiveData

    /**
     * Latest search text written by search; as a StateFlow it drops a value equal to the current
     * one.
     */
    private val queryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Kept so a newer search can cancel an older one whose paging collection would otherwise keep
     * emitting.
     */
    private var searchJob: Job? = null

    init {
        // Typing "a" then "ab" within 500 ms yields one search for "ab"; a cleared (empty) query
        // is filtered out and starts nothing.
        queryFlow
            .debounce(SEARCH_QUERY_THRESHOLD_MILLI_SECOND)
            .filterNot { it.isEmpty() }
            .onEach { searchQuery ->
                searchJob?.cancel()
                searchJob = viewModelScope.launch(dispatcherProvider.computation) {
                    // Signals the screen to prepare for search results before any paged data
                    // arrives.
                    emitUiModel(setUpSearchedContacts = NullModel())
                    // Passes both the stored account id and the typed text; cachedIn keeps the
                    // pages alive across collectors for the viewModelScope lifetime.
                    getSearchedContactsUseCase(query, searchQuery)
                        .cachedIn(viewModelScope)
                        .collectLatest {
                            emitUiModel(showSearchedContacts = it)
                        }
                }
            }.launchIn(viewModelScope)
    }

    fun checkEmptyState(
        suggestedContactsSize: Int,
        contactOwnAccountsSize: Int,
        contactsSize: Int
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Empty only when all three counts are below one, e.g. (0, 0, 0) gives true, while (0, 0,
        // 3) gives false.
        if (suggestedContactsSize < 1 && contactOwnAccountsSize < 1 && contactsSize < 1)
            emitUiModel(showEmptyState = true)
        else
            emitUiModel(showEmptyState = false)
    }

    fun getContactOwnAccounts() = viewModelScope.launch(dispatcherProvider.computation) {
        // Either branch clears the own-accounts loading flag, carrying the data on success or the
        // server errors on failure.
        when (val ownAccountsResult = getContactOwnAccountsUseCase(query)) {
            is Result.Success -> {
                emitUiModel(
                    showLoadingContactOwnAccounts = false,
                    showContactOwnAccounts = ownAccountsResult.data
                )
            }
            is Result.Error -> {
                emitUiModel(
                    showLoadingContactOwnAccounts = false,
                    errors = ownAccountsResult.errors
                )
            }
        }
    }

fun getContacts() = viewModelScope.launch(dispatcherProvider.computation) {
    // Turns the contacts loading flag off and sends the setup signal before paging starts, since
    // paged data keeps arriving afterwards.
    emitUiModel(
        showLoadingContacts = false,
        setUpContacts = NullModel()
    )
    // collectLatest re-emits each new PagingData as the source refreshes, each as a separate
    // showContacts event.
    getContactsUseCase(query)
        .cachedIn(viewModelScope)
        .collectLatest {
            emitUiModel(showContacts = it)
        }
}

fun getSuggestedContacts() = viewModelScope.launch(dispatcherProvider.computation) {

    // Same pattern as own accounts: the suggested loading flag is cleared whether the result is
    // data or errors.
    when (val suggestedServicesResult = getSuggestedServicesContactsUseCase
        .getSuggestedServicesContacts(query)) {
        is Result.Success -> {
            emitUiModel(
                showLoadingSuggestedContacts = false,
                showSuggestedContacts = suggestedServicesResult.data
            )
        }
        is Result.Error -> {
            emitUiModel(
                showLoadingSuggestedContacts = false,
                errors = suggestedServicesResult.errors
            )
        }
    }
}

fun resetAllContacts() = viewModelScope.launch(dispatcherProvider.computation) {
    // Sends only the showError signal with no payload; every other field of the emitted model is
    // an empty Event.
    emitUiModel(showError = NullModel())
}

fun search(query: String) {
    // Only records the text; the debounced flow in init decides whether and when to search.
    queryFlow.value = query
}

fun setUpAllContacts(currency: CoreCurrency) = viewModelScope.launch(dispatcherProvider.computation) {
    // Marks all three sections as loading before the account id is resolved.
    emitUiModel(
        showLoadingSuggestedContacts = true,
        showLoadingContactOwnAccounts = true,
        showLoadingContacts = true
    )
    when (val accountIdResult = getAccountIdByCurrencyUseCase
        .getAccountIdByCurrency(currency)) {
        is Result.Success -> {
            // Stored before the setup signal is emitted so any loader triggered by that signal
            // already sees the new id.
            query = accountIdResult.data
            emitUiModel(setUpAllContacts = NullModel())
        }
        is Result.Error -> {
            // On failure only the errors are emitted; the loading flags set above are not changed
            // here.
            emitUiModel(errors = accountIdResult.errors)
        }
    }
}

fun updateAllContacts() = viewModelScope.launch(dispatcherProvider.computation) {
    // A bare refresh signal; what is reloaded is left to the observer.
    emitUiModel(showUpdatedAllContacts = NullModel())
}

/**
 * Every parameter defaults to null, so callers name just the fields for their step.
 */
private suspend fun emitUiModel(
    showLoadingSuggestedContacts: Boolean? = null,
    showLoadingContactOwnAccounts: Boolean? = null,
    showLoadingContacts: Boolean? = null,
    showEmptyState: Boolean? = null,
    showWarnings: List<WarningModel>? = null,
    showSuggestedContacts: List<SuggestedContact>? = null,
    showContactOwnAccounts: ContactOwnAccounts? = null,
    showContacts: PagingData<ContactModel>? = null,
    showSearchedContacts: PagingData<ContactModel>? = null,
    showUpdatedAllContacts: NullModel? = null,
    setUpAllContacts: NullModel? = null,
    setUpContacts: NullModel? = null,
    setUpSearchedContacts: NullModel? = null,
    showError: NullModel? = null,
    errors: List<ServerError>? = null
) {
    // LiveData.value must be set on the main thread, hence the switch from the computation
    // dispatcher.
    withContext(dispatcherProvider.main) {
        // let(::Event) wraps nulls too, so every field is an Event whether or not it carries a
        // value.
        uiModelLiveData.value = ContactsUiModel(
            showLoadingSuggestedContacts.let(::Event),
            showLoadingContactOwnAccounts.let(::Event),
            showLoadingContacts.let(::Event),
            showWarnings.let(::Event),
            showEmptyState.let(::Event),
            showSuggestedContacts.let(::Event),
            showContactOwnAccounts.let(::Event),
            showContacts.let(::Event),
            showSearchedContacts.let(::Event),
            showUpdatedAllContacts.let(::Event),
            setUpAllContacts.let(::Event),
            setUpContacts.let(::Event),
            setUpSearchedContacts.let(::Event),
            showError.let(::Event),
            errors.let(::Event)
        )
    }
}

companion object {
    /**
     * Debounce window for search text in milliseconds.
     */
    private const val SEARCH_QUERY_THRESHOLD_MILLI_SECOND: Long = 500
}
}
