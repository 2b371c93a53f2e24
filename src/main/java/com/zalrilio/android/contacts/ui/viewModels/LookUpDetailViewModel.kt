/*
 * Publishes two state flows for a contact detail screen: a dominant colour taken from an image
 * URL, and the progress of adding a contact. Adding a contact runs on the computation dispatcher.
 * It marks Loading, looks up the user's account for the external account's currency, then passes
 * an AddContactQuery to the private overload, which calls the repository and publishes Success
 * with its data or Error. Every state write is switched to the main dispatcher.
 */
package com.zalrilio.android.contacts.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.domain.GetDominantColorUseCase
import com.zalrilio.android.contacts.models.ContactStateUI
import com.zalrilio.android.contacts.models.DominantColorModel
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.contacts.services.queries.AddContactQuery
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LookUpDetailViewModel(
    private val getDominantColorUseCase: GetDominantColorUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val contactsRepository: ContactsRepository
) :
    ViewModel() {

    /**
     * Holds a default DominantColorModel until getColor finishes.
     */
    private val _dominantColor = MutableStateFlow(DominantColorModel())
    val dominantColor = _dominantColor.asStateFlow()
    /**
     * Success(null) is the idle state, used both at start and when no account matches the
     * currency.
     */
    private val _contactState = MutableStateFlow<ContactStateUI>(ContactStateUI.Success(null))
    val contactState: StateFlow<ContactStateUI>
        get() = _contactState

    fun getColor(url: String?) = viewModelScope.launch {
        // A null URL leaves the current colour untouched and ends the coroutine.
        val mImageUrl = url ?: return@launch
        val color = getDominantColorUseCase(mImageUrl)
        _dominantColor.update { DominantColorModel(color) }
    }
    fun addZalriLioContact(
        externalAccount: ExternalAccount
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            _contactState.update { ContactStateUI.Loading }
        }
        when (val response = getAccountByCurrencyUseCase.getAccountByCurrency(externalAccount.currency)) {
            is Result.Success -> {
                // A successful lookup that returns no account or no id resets the state to
                // Success(null) rather than reporting an error, so Loading is not left showing.
                val accountId = response.data?.id ?: run {
                    withContext(dispatcherProvider.main) {
                        _contactState.update { ContactStateUI.Success(null) }
                    }
                    return@launch
                }
                val addContactQuery = AddContactQuery(
                    externalAccount = externalAccount,
                    accountId = accountId
                )
                // This call resolves to the private overload by its parameter type, and that
                // overload launches its own coroutine, so this job can complete before the contact
                // is added.
                addZalriLioContact(addContactQuery)
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    _contactState.update { ContactStateUI.Error(response.errors) }
                }
            }
        }
    }
    /**
     * Maps the repository result straight onto contactState: Success carries the returned data,
     * and Error carries the response's errors.
     */
    private fun addZalriLioContact(addContactQuery: AddContactQuery) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val response = contactsRepository.addContact(addContactQuery)) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        _contactState.update { ContactStateUI.Success(response.data) }
                    }
                }
                is Result.Error -> {
                    withContext(dispatcherProvider.main) {
                        _contactState.update { ContactStateUI.Error(response.errors) }
                    }
                }
            }
        }
}
