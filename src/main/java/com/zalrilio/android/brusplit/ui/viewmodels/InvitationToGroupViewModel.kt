/*
 * Declines a group invitation off the main thread and reports progress to observers through
 * LiveData. A call first posts a loading state, then waits for the repository, then posts a
 * finished state. Every state change switches to the main dispatcher before it is written.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.brusplit.repository.InvitationToGroupRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvitationToGroupViewModel(
  private val dispatcherProvider: CoroutinesDispatcherProvider,
  private val repository: InvitationToGroupRepository
) : ViewModel() {

  private val uiState: MutableLiveData<InvitationToGroupUIModel> = MutableLiveData()

  data class InvitationToGroupUIModel(
    val isLoading: Boolean,
    val hasFinished: Boolean?
  )

  /**
   * Each argument defaults to false, so every call replaces both flags. The loading state
   * therefore never also shows finished. The switch to main is there because LiveData setValue
   * must run on the main thread.
   */
  private suspend fun updateUi(isLoading: Boolean = false, hasFinished: Boolean = false) =
    withContext(dispatcherProvider.main) {
      uiState.setValue(
        InvitationToGroupUIModel(
          isLoading = isLoading,
          hasFinished = hasFinished
        )
      )
    }

  fun getUiState(): LiveData<InvitationToGroupUIModel> = uiState

  fun onInvitationDeclined(invitationId: String?) =
    viewModelScope.launch(dispatcherProvider.computation) {
      updateUi(isLoading = true)
      // A null id skips the repository call but still reports finished.
      invitationId?.let {
        repository.respondToInvite(invitationId, false)
      }
      updateUi(hasFinished = true)
    }
}
