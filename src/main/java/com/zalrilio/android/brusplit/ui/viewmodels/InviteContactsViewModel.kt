/*
 * Runs the invite-contacts screen through two LiveData streams. One stream carries looking up a
 * contact by alias and checking whether an external account is one of the user's own. The other
 * carries sending an AliasToNonBrubankerModel to the repository. Each public method launches a
 * coroutine on the computation dispatcher and posts a loading state on the main dispatcher. It
 * then awaits a use case or repository call and posts a final success or error state on main.
 * lookUpContactByAlias and isSameAccountHolder both write contactsUiState, so whichever finishes
 * last decides what observers see.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.models.AliasToNonBrubankerModel
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.brusplit.ui.models.IsSameAccountHolder
import com.zalrilio.android.contacts.repositories.LookUpRepository
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.context.account.usecases.GetAccountCbuUseCase
import com.zalrilio.android.core.context.account.usecases.GetDefaultAccountByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteContactsViewModel(
    private val accountCbuUseCase: GetAccountCbuUseCase,
    private val getDefaultAccountByCurrencyUseCase: GetDefaultAccountByCurrencyUseCase,
    private val lookUpRepository: LookUpRepository,
    private val brusplitRepository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Null fields mean nothing to show. Every state these methods post carries at most one of
     * showError, externalAccount or isSameAccountHolder.
     */
    data class AddContactsUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val externalAccount: Event<ExternalAccount>?,
        val isSameAccountHolder: Event<IsSameAccountHolder>?,
    )

    data class AddAliasToNonBrubankerUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val id: String?,
    )

    /**
     * Backs getContactsUiState. Every write here happens inside withContext on the main
     * dispatcher.
     */
    private val contactsUiState: MutableLiveData<AddContactsUiModel> = MutableLiveData()

    /**
     * Backs getAliasUiState. It is only written by addAliasToNonBrubanker, always on the main
     * dispatcher.
     */
    private val aliasUiState: MutableLiveData<AddAliasToNonBrubankerUiModel> = MutableLiveData()

    private fun findSameAccountHolder(
        accounts: List<CoreAccount>,
        externalAccount: ExternalAccount,
    ): Event<IsSameAccountHolder> {
        /**
         * Matching is by exact CBU equality, and any single match sets the flag. For example, with
         * own CBUs A and B and an external CBU of B the flag is true. An empty account list always
         * gives false.
         */
        val accountCbu = accounts.firstOrNull { it.accountCbu == externalAccount.cbu }
        return Event(IsSameAccountHolder((accountCbu != null), externalAccount))
    }

    private suspend fun showErrors(error: Result.Error) {
        // LiveData.value may only be set on the main thread, so the error state is switched there
        // from the computation dispatcher.
        withContext(dispatcherProvider.main) {
            contactsUiState.value = AddContactsUiModel(
                false, Event(error.errors), null, null
            )
        }
    }

    fun addAliasToNonBrubanker(aliasToNonBrubankerModel: AliasToNonBrubankerModel): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {

            withContext(dispatcherProvider.main) {
                // The loading state also clears any earlier id and error, so observers don't
                // re-read a stale result while the request runs.
                aliasUiState.value = AddAliasToNonBrubankerUiModel(
                    true, null, null
                )
            }

            val result =
                brusplitRepository.addAliasToNonBrubanker(aliasToNonBrubankerModel)

            when (result) {
                is Result.Success ->
                    withContext(dispatcherProvider.main) {
                        // On success the repository's data becomes the id field.
                        aliasUiState.value = AddAliasToNonBrubankerUiModel(
                            false, null, result.data
                        )
                    }
                is Result.Error ->
                    withContext(dispatcherProvider.main) {
                        // The failure keeps loading off and id null, so observers can tell it
                        // apart from success by showError alone.
                        aliasUiState.value = AddAliasToNonBrubankerUiModel(
                            false, Event(result.errors), null
                        )
                    }
            }
        }
    }

    fun getAliasUiState(): LiveData<AddAliasToNonBrubankerUiModel> = aliasUiState

    fun getContactsUiState(): LiveData<AddContactsUiModel> = contactsUiState

    fun lookUpContactByAlias(alias: String): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {

            withContext(dispatcherProvider.main) {
                contactsUiState.value = AddContactsUiModel(
                    true, null, null, null
                )
            }

            // The empty string is only a placeholder. The error branch below returns before the
            // lookup, so getContactByAlias only ever receives an id from a successful result.
            var currencyAccountId = ""
            when (val result = getDefaultAccountByCurrencyUseCase.getDefaultAccountByCurrency()) {
                is Result.Success -> {
                    currencyAccountId = result.data.id
                }
                is Result.Error -> {
                    showErrors(result)
                    // This ends the coroutine with the error state already posted, and the alias
                    // lookup is skipped.
                    return@launch
                }
            }

            val contactByAliasResult =
                lookUpRepository.getContactByAlias(alias, currencyAccountId)

            when (contactByAliasResult) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        // The found account goes out as an Event in externalAccount, with loading
                        // switched off.
                        contactsUiState.value = AddContactsUiModel(
                            false, null, Event(contactByAliasResult.data), null
                        )
                    }
                }
                is Result.Error ->
                    showErrors(contactByAliasResult)
            }
        }
    }

    fun isSameAccountHolder(externalAccount: ExternalAccount): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {

            withContext(dispatcherProvider.main) {
                // This loading state replaces the whole contacts model. It drops any
                // externalAccount event from an earlier lookup that observers have not yet read.
                contactsUiState.value = AddContactsUiModel(true, null, null, null)
            }

            when (val result = accountCbuUseCase.getAccountCbu()) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        // The user's accounts from the use case are compared against the external
                        // account's CBU to build the isSameAccountHolder event.
                        contactsUiState.value =
                            AddContactsUiModel(
                                false,
                                null,
                                null,
                                findSameAccountHolder(result.data, externalAccount)
                            )
                    }
                }
                is Result.Error -> {
                    showErrors(result)
                }
            }
        }
    }
}
