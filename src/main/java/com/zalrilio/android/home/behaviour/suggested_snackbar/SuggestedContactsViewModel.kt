/*
 * Loads suggested contacts in the background and turns a tapped contact into a one-shot UI model
 * that says which screen to open next. fetchSuggestedContacts fills a cached list on the
 * computation dispatcher, and getSuggestedContacts returns whatever that list holds at call time.
 * onSuggestedContactClick chooses the account sheet or the enter-amount screen, and emitUiModel
 * switches to main before setting the LiveData.
 */
package com.zalrilio.android.home.behaviour.suggested_snackbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.shortcut.domain.GetLastSuggestedContactUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SuggestedContactsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLastSuggestedContactUseCase: GetLastSuggestedContactUseCase
) : ViewModel() {

    /**
     * Empty until the first fetch completes.
     */
    private var suggestedContacts: List<Contact> = emptyList()

    private val uiModels = MutableLiveData<SuggestedContactsUiModel>()

    fun fetchSuggestedContacts(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A null result from the use case becomes an empty list.
            suggestedContacts = getLastSuggestedContactUseCase.getLastSuggestedContact().orEmpty()
        }
    }

    private suspend fun emitUiModel(showAccountSelectionSheet: Contact? = null, showEnterAmount: Contact? = null) {
        withContext(dispatcherProvider.main) {
            // Only one Event carries a contact; the default arguments make the other wrap null.
            uiModels.value = SuggestedContactsUiModel(
                showAccountSelectionSheet = Event(showAccountSelectionSheet),
                showEnterAmount = Event(showEnterAmount)
            )
        }
    }

    fun getUiModels(): LiveData<SuggestedContactsUiModel> {
        return uiModels
    }

    fun getSuggestedContacts(): List<Contact> {
        return suggestedContacts
    }

    fun onSuggestedContactClick(contact: Contact): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A contact with several accounts must first pick one, so it gets the sheet instead of
            // going straight to the amount screen.
            if (contact.hasMultipleAccounts()) {
                emitUiModel(showAccountSelectionSheet = contact)
            } else {
                emitUiModel(showEnterAmount = contact)
            }
        }
    }
}
