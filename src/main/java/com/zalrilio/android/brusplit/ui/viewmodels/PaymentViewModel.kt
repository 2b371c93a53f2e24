/*
 * Loads the payment tied to an activity and exposes it to a screen as LiveData.
 * getActivityWithPayment first posts a loading model. It then queries the repository on the
 * computation dispatcher. Finally it posts either a success model with display strings or an error
 * model carrying the server errors, each wrapped in an Event. Each post moves to the main
 * dispatcher, because postUiModel writes with setValue.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentViewModel(
  private val brusplitRepository: BrusplitRepository,
  private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

  private val uiState = MutableLiveData<PaymentUiModel>()

  data class PaymentUiModel(
    val showLoading: Boolean,
    val showError: Event<List<ServerError>>?,
    val showSuccess: Event<PaymentDetailUiModel>?
  )

  data class PaymentDetailUiModel(
    val avatar: String,
    val from: String,
    val to: String,
    val amount: String
  )

  /**
   * Builds a whole new model on each call, so any field not passed falls back to its default.
   * Posting a success therefore also clears loading and error.
   */
  internal fun postUiModel(
    showLoading: Boolean = false,
    showError: Event<List<ServerError>>? = null,
    showSuccess: Event<PaymentDetailUiModel>? = null
  ) {
    val model = PaymentUiModel(
      showLoading = showLoading,
      showError = showError,
      showSuccess = showSuccess
    )
    uiState.setValue(model)
  }

  private fun showLoading() {
    postUiModel(showLoading = true)
  }

  fun getActivityWithPayment(activityId: String) =
    viewModelScope.launch(dispatcherProvider.computation) {
      withContext(dispatcherProvider.main) {
        showLoading()
      }

      val result = brusplitRepository.getPayment(activityId)
      // A result that is neither Success nor Error posts nothing, and the loading model stays
      // shown.
      if (result is Result.Success) {
        withContext(dispatcherProvider.main) {
          // Maps fromAvatar, fromFullName, toFullName and formattedAmount, in that order, onto
          // avatar, from, to and amount.
          postUiModel(showSuccess = Event(
            PaymentDetailUiModel(
              result.data.fromAvatar,
              result.data.fromFullName,
              result.data.toFullName,
              result.data.formattedAmount
            )
          ))
        }
      }
      else if (result is Result.Error){
        withContext(dispatcherProvider.main) {
          postUiModel(showError = Event(result.errors))
        }
      }
    }

  fun getUiState(): LiveData<PaymentUiModel> = uiState
}
