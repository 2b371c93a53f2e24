/*
 * Drives a screen that shows a company invitation and lets the user accept it, reject it, open the
 * terms, or switch account. Construction clears the logged-in company. `init(id)` must succeed
 * first, because it stores the invitation and company ids that accept, reject and switch-account
 * read. Before that, accept and reject return early, and switch-account sends an empty id. Load
 * results go to `invitationUiState`, and accept/reject progress goes to `bottomSheetUiState`.
 * Errors, the terms uri and navigation reach `uiModel` as one-shot events; work runs on the
 * computation dispatcher.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import com.zalrilio.android.companies.onboarding.domian.repository.CompaniesOnBoardingRepository
import com.zalrilio.android.companies.onboarding.domian.usecase.GetPendingCompanyInvitationUseCase
import com.zalrilio.android.companies.onboarding.model.InvitationModel
import com.zalrilio.android.companies.onboarding.model.InvitationStatus
import com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet.BottomSheetUiModel
import com.zalrilio.android.core.companies.ClearLoginCompanyUseCase
import com.zalrilio.android.core.companies.provider.SwitchAccountUseCase
import com.zalrilio.android.core.context.documentation.usecases.GetDocumentUriUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InvitationViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider, private val getPendingCompanyInvitationUseCase: GetPendingCompanyInvitationUseCase, private val companiesOnBoardingRepository: CompaniesOnBoardingRepository, private val getDocumentUriUseCase: GetDocumentUriUseCase, private val companiesRepository: CompaniesRepository, private val clearLoginCompanyUseCase: ClearLoginCompanyUseCase, private val switchAccountUseCase: SwitchAccountUseCase): ViewModel() {
  /**
   * Set only after `init` gets a successful result. Accept and reject return early while it is
   * null.
   */
  private var invitationId: String? = null

  /**
   * Holds the invitation's `companyUserId` and is read only by `goToSwitchAccount`.
   */
  private var companyId: String? = null

  /**
   * Starts as `Loading`, so the screen waits for `init`. It stays `Loading` if `init` is given a
   * null id.
   */
  private val invitationState: MutableStateFlow<InvitationState> = MutableStateFlow(InvitationState.Loading)

  /**
   * Every update replaces the whole model, so earlier flags are dropped. For example, reject
   * success sets `showReject` and `showRejectLoading` but leaves `showCongrats` unset.
   */
  private val bottomSheetState: MutableStateFlow<BottomSheetUiModel> = MutableStateFlow(BottomSheetUiModel())

  private val uiLiveData: MutableLiveData<InvitationModel> = MutableLiveData()

  init {
    // Runs at construction, before `init` can be called, so the logged-in company is cleared each
    // time this view model is created.
    forceUserLogin()
  }

  val uiModel: LiveData<InvitationModel>
    get() = uiLiveData

  val bottomSheetUiState: StateFlow<BottomSheetUiModel>
    get() = bottomSheetState.asStateFlow()

  val invitationUiState: StateFlow<InvitationState>
    get() = invitationState.asStateFlow()

  // Publishes one-shot UI events on the main dispatcher
  private suspend fun emitUiState(errors: List<ServerError>? = null, switchAccountIntent: Intent? = null, rejectPendingSuccess: NullModel? = null, termsUri: Uri? = null, showHomeCompanies: NullModel? = null) {
    // LiveData's value setter must run on the main thread, while every caller runs on the
    // computation dispatcher.
    withContext(dispatcherProvider.main) {
      // Only the arguments passed are wrapped in an `Event`; the rest stay null. For example, an
      // error call carries errors and no navigation.
      uiLiveData.value = InvitationModel(errors?.let { Event(it) }, rejectPendingSuccess?.let { Event(it) }, switchAccountIntent?.let { Event(it) }, termsUri?.let { Event(it) }, showHomeCompanies?.let { Event(it) })
    }
  }

  private fun forceUserLogin() {
    viewModelScope.launch {
      clearLoginCompanyUseCase()
    }
  }

  fun updateCompanies(): Job {
    // Passes true to getCompanies.
    return viewModelScope.launch(dispatcherProvider.computation) {
      companiesRepository.getCompanies(true)
    }
  }

  fun acceptPendingInvitation(): Job {
    return viewModelScope.launch(dispatcherProvider.computation) {
      // Without a loaded invitation nothing happens and no error is shown.
      val id = invitationId ?: return@launch
      val result = companiesOnBoardingRepository.acceptCompanyInvitation(id)
      if (result is Result.Success) {
        // Success is reported through the bottom sheet rather than `uiModel`.
        bottomSheetState.update { BottomSheetUiModel(showCongrats = Event(true)) }
      } else if (result is Result.Error) {
        emitUiState(errors = result.errors)
      }
    }
  }

  fun goToSwitchAccount(): Job {
    return viewModelScope.launch(dispatcherProvider.computation) {
      // A null `companyId`, before `init` has succeeded, is sent as an empty string.
      val result = switchAccountUseCase(companyId ?: "")
      if (result is Result.Success) {
        emitUiState(showHomeCompanies = NullModel())
      } else if (result is Result.Error) {
        emitUiState(errors = result.errors)
      }
    }
  }

  fun init(invitationId: String?): Job {
    return viewModelScope.launch(dispatcherProvider.computation) {
      // A null id exits without updating the state, leaving it at `Loading`.
      if (invitationId == null) return@launch
      val result = getPendingCompanyInvitationUseCase(invitationId)
      if (result is Result.Success) {
        // The ids are stored before the status check, so an expired invitation still allows
        // switching account.
        this@InvitationViewModel.invitationId = invitationId
        companyId = result.data.companyUserId
        // Any status other than `pending` is shown as expired.
        if (result.data.status == InvitationStatus.pending) {
          invitationState.update { InvitationState.Success(result.data) }
        } else {
          invitationState.update { InvitationState.Error.InvitationExpired(result.data) }
        }
      } else if (result is Result.Error) {
        invitationState.update { InvitationState.Error.Unknown(result.errors) }
      }
    }
  }

  fun onClickTermsAndConditions(): Job {
    return viewModelScope.launch(dispatcherProvider.computation) {
      val result = companiesOnBoardingRepository.getTermsAndConditions()
      if (result is Result.Success) {
        // The server returns a url string, which the use case turns into a `Uri` for the view to
        // open.
        val uri = getDocumentUriUseCase(result.data.url)
        emitUiState(termsUri = uri)
      } else if (result is Result.Error) {
        emitUiState(errors = result.errors)
      }
    }
  }

  fun rejectPendingInvitation(reason: String? = null): Job {
    return viewModelScope.launch(dispatcherProvider.computation) {
      // Loading is shown before the id is checked, so the null-id branch below must switch it off
      // again.
      bottomSheetState.update { BottomSheetUiModel(showRejectLoading = Event(true)) }
      val id = invitationId ?: run {
        bottomSheetState.update { BottomSheetUiModel(showRejectLoading = Event(false)) }
        return@launch
      }
      // A null reason is sent as an empty string.
      val result = companiesOnBoardingRepository.rejectCompanyInvitation(id, reason.orEmpty())
      if (result is Result.Success) {
        bottomSheetState.update { BottomSheetUiModel(showReject = Event(true), showRejectLoading = Event(false)) }
      } else if (result is Result.Error) {
        // The loading flag is cleared in the bottom sheet, while the errors themselves go through
        // `uiModel`.
        bottomSheetState.update { BottomSheetUiModel(showRejectLoading = Event(false)) }
        emitUiState(errors = result.errors)
      }
    }
  }
}
