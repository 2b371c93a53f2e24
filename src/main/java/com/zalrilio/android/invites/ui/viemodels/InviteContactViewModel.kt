/*
 * Looks up an external account by CBU for the ARS account and publishes loading, result or error
 * states through LiveData. lookUpContactByCbu first posts a loading state, resolves the ARS
 * account id, then asks the repository for the contact. Each state write switches to the main
 * dispatcher, since LiveData.value may only be set on the main thread. Results and errors reach
 * observers wrapped in Event.
 */
package com.zalrilio.android.invites.ui.viemodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.repositories.LookUpRepository
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteContactViewModel(
		private val lookUpRepository: LookUpRepository,
		private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
		private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
		private val dispatcherProvider: CoroutinesDispatcherProvider)
		: ViewModel() {

	private val mutableState: MutableLiveData<AddContactsUiModel> = MutableLiveData()

	val state: LiveData<AddContactsUiModel>
		get() = mutableState

	/**
	 * Returns the launched Job so a caller can cancel or join it. The use case and repository
	 * calls run on the computation dispatcher.
	 */
	fun lookUpContactByCbu(cbu: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
		withContext(dispatcherProvider.main) {
			// Clears any earlier error or account, so a new lookup shows only the loading state.
			mutableState.value = AddContactsUiModel(showLoading = true, showError = null, externalAccount = null)
		}
		// The CBU lookup needs the ARS account id, so the repository is only called when this
		// succeeds.
		val accountIdResult = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(Currency.ARS)
		if (accountIdResult is Result.Success) {
			val accountId = accountIdResult.data
			val result = lookUpRepository.getContactByCbu(cbu, accountId)
			when (result) {
				is Result.Success -> {
					withContext(dispatcherProvider.main) {
						mutableState.value = AddContactsUiModel(
								showLoading = false, showError = null, externalAccount = Event(result.data))
					}
				}
				is Result.Error -> {
					withContext(dispatcherProvider.main) {
						mutableState.value = AddContactsUiModel(
								showLoading = false, showError = Event(result.errors), externalAccount = null)
					}
				}
			}
		} else if (accountIdResult is Result.Error) {
			// A failure to get the account id is shown through showError, the same way as a failed
			// lookup.
			withContext(dispatcherProvider.main) {
				mutableState.value = AddContactsUiModel(
						showLoading = false, showError = Event(accountIdResult.errors), externalAccount = null)
			}
		}
	}

	/**
	 * Once loading ends, this method sets only one of showError and externalAccount.
	 */
	data class AddContactsUiModel(
			val showLoading: Boolean,
			val showError: Event<List<ServerError>>? = null,
			val externalAccount: Event<ExternalAccount>? = null,
			private val account: Event<CoreAccount>? = null
	)
}
