/*
 * Drives a contact's detail screen through three LiveData streams: one combined UI model, a
 * scroll-animation model and an editable-mode flag. Each contact action launches on the
 * computation dispatcher and first emits a loading state. It then resolves the user's account id
 * for the given currency, calls the repository with that id and a query, and emits a success or
 * error event. Writes from coroutines go through emitUiModel or emitAnimationUiModel, which switch
 * to the main dispatcher. The returned Job lets callers wait for or cancel an action.
 */
package com.zalrilio.android.contacts.ui.viewModels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.contacts.services.queries.EditContactQuery
import com.zalrilio.android.contacts.services.queries.RemoveContactAccountQuery
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.model.ScrollAnimationInitializationModel
import com.zalrilio.android.pagomiscuentas.viemwodel.ScrollAnimationUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferContactDetailViewModel(
  private val dispatcherProvider: CoroutinesDispatcherProvider,
  private val repository: ContactsRepository,
  private val getUserAccountIdUseCase: GetUserAccountIdUseCase,
  private val getStringUtil: GetStringUtil
) : ViewModel() {

  /**
   * Each emission replaces the whole model, so any field not passed falls back to its default (no
   * loading, null events) and observers see only the latest state.
   */
  private val _uiModel = MutableLiveData<TransferContactDetailUiModel>()
  val uiModel: LiveData<TransferContactDetailUiModel> = _uiModel

  private val _scrollAnimation = MutableLiveData<ScrollAnimationUiModel>()
  val scrollAnimation: LiveData<ScrollAnimationUiModel> = _scrollAnimation

  private val _editableMode = MutableLiveData<Boolean>()
  val editableMode: LiveData<Boolean> = _editableMode

  /**
   * LiveData.value may only be set on the main thread, while callers run on the computation
   * dispatcher, hence the switch. Because a fresh model is built from defaults, emitting an error
   * or success event also clears showLoading.
   */
  internal suspend fun emitUiModel(
    showLoading: Boolean = false,
    showError: Event<List<ServerError>>? = null,
    showSuccessRemoveAccount: Event<ContactAccount>? = null,
    showSuccessRemoveContact: Event<NullModel>? = null,
     showSuccessEditContact: Event<Contact>? = null,
     showInitialData: Event<ContactInitialDataModel>? = null
  ) {
    withContext(dispatcherProvider.main) {
      _uiModel.value =
        TransferContactDetailUiModel(
          showLoading = showLoading,
          showError = showError,
          showSuccessRemoveAccount = showSuccessRemoveAccount,
          showSuccessRemoveContact = showSuccessRemoveContact,
          showSuccessEditContact = showSuccessEditContact,
          showInitialData = showInitialData
        )

    }
  }

  private suspend fun emitAnimationUiModel(model: ScrollAnimationUiModel) {
    withContext(dispatcherProvider.main) { _scrollAnimation.value = model }
  }

  /**
   * Emits the loading state with every event cleared; each contact action calls it before the
   * account-id lookup.
   */
  private suspend fun resetUiModel() {
    emitUiModel(showLoading = true)
  }

  /**
   * Unlike the other setters this is not suspend and writes value directly, so it must be called
   * from the main thread.
   */
  fun setEditableMode(activateEditableMode: Boolean) {
    _editableMode.value = activateEditableMode
  }

  /**
   * hideEmptyState is true when the contact has accounts, so the empty state shows only for a
   * contact with none.
   */
  fun setUpViews(contact: Contact): Job = viewModelScope.launch(
      dispatcherProvider.computation
    ) {
      val model = ContactInitialDataModel(
        toolbarTitle = com.zalrilio.android.contacts.R.string.d,
        contactName = contact.getDisplayName(),
        contactSubtitle = contact.getPrimaryAccountLabel(),
        avatar = contact.getAvatar(),
        hideEmptyState = contact.hasAccounts()
      )
      emitUiModel(showInitialData = Event(model))
    }

  /**
   * Builds the remove query with only cuitCuil and no cbu, unlike removeContactAccount; success
   * carries an empty NullModel because nothing is returned to show.
   */
  fun deleteContact(cuitCuil: String, currency: Currency): Job = viewModelScope.launch(dispatcherProvider.computation) {
      resetUiModel()
      // A Result that is neither Success nor Error falls to the empty else branch, so no event
      // follows the loading state.
      when (val result = getUserAccountIdUseCase.getUserAccountId(currency)) {
        is Result.Success -> {
          val query = RemoveContactAccountQuery(
            accountId = result.data,
            cuitCuil = cuitCuil
          )
          val response = repository.removeContact(result.data, query)
          when (response) {
            is Result.Success -> {
              emitUiModel(showSuccessRemoveContact = Event(NullModel()))
            }
            is Result.Error -> { emitUiModel(showError = Event(response.errors)) }
          }
        }
        is Result.Error -> {
          // A failed account-id lookup becomes a single ServerError whose message comes from a
          // local string resource rather than from the server.
          emitUiModel(showError = Event(listOf(ServerError(message = getStringUtil.getStringWithOptionalParam(R.string.w0)))))
        }
        else -> {
        }
      }
    }

  /**
   * The query takes cuitCuil from the existing contact and the new name and avatar from the
   * arguments; avatarUri may be null.
   */
  fun editContact(
    contact: Contact,
    displayName: String,
    avatarUri: Uri?,
    currency: Currency
  ): Job = viewModelScope.launch(dispatcherProvider.computation) {
      resetUiModel()
      when (val result = getUserAccountIdUseCase.getUserAccountId(currency)) {
        is Result.Success -> {
          val query = EditContactQuery(
            cuitCuil = contact.getCuitCuil(),
            displayName = displayName,
            avatarUri = avatarUri,
            accountId = result.data
          )
          val response = repository.editContact(result.data, query)
          when (response) {
            is Result.Success -> {
              // Emits the Contact returned by the repository, not the one passed in, so the screen
              // reflects what the server stored.
              emitUiModel(showSuccessEditContact = Event(response.data))
            }
            is Result.Error -> {
              emitUiModel(showError = Event(response.errors))
            }
          }
        }
        is Result.Error -> {
          emitUiModel(showError = Event(listOf(ServerError(message = getStringUtil.getStringWithOptionalParam(R.string.w0)))))
        }
        else -> {
        }
      }
    }

  /**
   * Calls the same repository removeContact as deleteContact, but the query also carries the
   * account's cbu and cbuOrAlias to target that one account.
   */
  fun removeContactAccount(
    cuitCuil: String,
    contactAccount: ContactAccount,
    currency: Currency
  ): Job = viewModelScope.launch(dispatcherProvider.computation) {
      resetUiModel()
      when (val result = getUserAccountIdUseCase.getUserAccountId(currency)) {
        is Result.Success -> {
          val accountId = result.data
          val query = RemoveContactAccountQuery(
            accountId = accountId,
            cuitCuil = cuitCuil,
            cbu = contactAccount.getCbu(),
            cbuOrAlias = contactAccount.getCbuOrAlias()
          )
          val response = repository.removeContact(result.data, query)
          when (response) {
            is Result.Success -> {
              // Echoes the caller's contactAccount back in the success event, since the repository
              // result's data is not used here.
              emitUiModel(showSuccessRemoveAccount = Event(contactAccount))
            }
            is Result.Error -> {
              emitUiModel(showError = Event(response.errors))
            }
          }
        }
        is Result.Error -> {
          emitUiModel(showError = Event(listOf(ServerError(message = getStringUtil.getStringWithOptionalParam(R.string.w0)))))
        }
        else -> {
        }
      }
    }

  /**
   * Maps the scroll fraction to an animation model on the computation dispatcher, then posts it on
   * the main thread; rapid scrolling launches one coroutine per call.
   */
  fun scrollAnimationEvent(
    percentageScrolled: Float,
    scrollAnimationModel: ScrollAnimationInitializationModel
  ) = viewModelScope.launch(dispatcherProvider.computation) {
    val model =
      ScrollAnimationUiModel.fromPercentageCollapse(percentageScrolled, scrollAnimationModel)
    emitAnimationUiModel(model)
  }
}
