/*
 * A ViewModel that adds a banking contact and loads a contact's own accounts. Use cases and
 * repository calls run on the computation dispatcher, and results are published on the main
 * dispatcher. Adding a contact first resolves the user's account for the external account's
 * currency, then builds a query and sends it to the repository; each stage reports loading,
 * success or error as one-shot actions. Loading own accounts first resolves an account id for a
 * currency, then fetches accounts with it, emitting a complete new UI model at each step.
 */
package com.zalrilio.android.contacts.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.contacts.domain.GetContactOwnAccountsUseCase
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.contacts.services.queries.AddContactQuery
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankingContactsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val contactsRepository: ContactsRepository,
    private val getContactOwnAccountsUseCase: GetContactOwnAccountsUseCase
) : ViewModel() {


    private val uiModelLiveData = MutableLiveData<BankingContactsUiModel>()

    /**
     * Carries the loading, success and error states of the add-contact flow, each wrapped as a
     * Resource of the resulting Contact.
     */
    private val actionLiveData = ActionLiveData<Resource<Contact>>()

    val uiModel: LiveData<BankingContactsUiModel>
        get() = uiModelLiveData


    val actions: ActionLiveData<Resource<Contact>>
        get() = actionLiveData

    fun addZalriLioContact(externalAccount: ExternalAccount) =
        viewModelScope.launch(dispatcherProvider.computation) {

            // LiveData values are set on the main dispatcher, so the coroutine switches there
            // before reporting loading, then continues on computation.
            withContext(dispatcherProvider.main) {
                actionLiveData.sendAction(Resource.loading())
            }

            when (val userCoreAccount =
                getAccountByCurrencyUseCase.getAccountByCurrency(externalAccount.currency)) {
                is Result.Success -> {
                    val query = AddContactQuery(
                        externalAccount = externalAccount,
                        accountId = userCoreAccount.data?.id ?: run {
                            withContext(dispatcherProvider.main) {
                                actionLiveData.sendAction(
                                    Resource.error(errors = listOf(ServerError(ServerErrorCode.AccountNotFound.value)), null)
                                )
                            }
                            return@launch
                        }
                    )
                    // This resolves to the private overload taking an AddContactQuery, which
                    // launches its own coroutine; the outer launch finishes without waiting for
                    // the repository result.
                    addZalriLioContact(query)
                }

                is Result.Error -> {
                    withContext(dispatcherProvider.main) {
                        actionLiveData.sendAction(Resource.error(errors = userCoreAccount.errors, null))
                    }
                }
            }
        }

    /**
     * Sends success with the contact returned by the repository, or its server errors. No loading
     * action is sent here because the public overload already sent one.
     */
    private fun addZalriLioContact(query: AddContactQuery) = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = contactsRepository.addContact(query)) {
            is Result.Success -> {
                withContext(dispatcherProvider.main) {
                    actionLiveData.sendAction(Resource.success(data = result.data))
                }
            }

            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    actionLiveData.sendAction(Resource.error(errors = result.errors, null))
                }
            }
        }
    }


    /**
     * Each call replaces the whole UI model, and any parameter left null is still wrapped as
     * Event(null). For example, emitUiModel(showLoading = true) also publishes null accounts and
     * null errors, clearing both.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        accounts: ContactOwnAccounts? = null,
        errors: List<ServerError>? = null

    ) {
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = BankingContactsUiModel(
                showLoading = Event(showLoading),
                showContactOwnAccounts = Event(accounts),
                showError = Event(errors)
            )
        }
    }

    /**
     * Loading was already shown by the currency overload, so both outcomes here turn it off,
     * alongside either the accounts or the errors.
     */
    private fun getContactOwnAccounts(contactId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = getContactOwnAccountsUseCase(contactId)) {
                is Result.Success -> {
                    val accounts = result.data
                    emitUiModel(showLoading = false, accounts = accounts)
                }

                is Result.Error -> {
                    emitUiModel(showLoading = false, errors = result.errors)
                }
            }
        }

    /**
     * The account id resolved for the currency is passed on as the contactId argument of the
     * private overload.
     */
    fun getContactOwnAccounts(currency: ContactsCurrency) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            // On error, loading is turned off together with the errors, and no account fetch is
            // started.
            when (val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(currency)) {
                is Result.Success -> {
                    getContactOwnAccounts(result.data)
                }

                is Result.Error -> emitUiModel(
                    showLoading = false,
                    errors = result.errors
                )
            }
        }
}
