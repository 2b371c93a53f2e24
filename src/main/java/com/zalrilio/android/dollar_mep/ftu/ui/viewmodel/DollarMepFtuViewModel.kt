/*
 * Drives the dollar MEP first-time-use screen by publishing one MepFtuUiModel through LiveData.
 * Each public action launches a coroutine on the computation dispatcher, and updateUi then posts
 * the result on the main dispatcher. One-shot navigation and errors are wrapped in Event. faq is
 * stored by a successful initView and later read by showBottomSheet.
 */
package com.zalrilio.android.dollar_mep.ftu.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFAQ
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFTU
import com.zalrilio.android.dollar_mep.ftu.domain.GetFtuModelUseCase
import com.zalrilio.android.dollar_mep.ftu.model.MepFtuUiModel
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DollarMepFtuViewModel(
  private val dispatcherProvider: CoroutinesDispatcherProvider,
  private val getFtuModelUseCase: GetFtuModelUseCase,
  private val mepSender: MepSender
) : ViewModel() {

  private val uiModel = MutableLiveData<MepFtuUiModel>()
  fun getUiState(): LiveData<MepFtuUiModel> = uiModel
  private var faq: MepFAQ? = null

  /**
   * Builds a whole new model on each call, so every field not passed is null. For example, after
   * redirectTo the previously shown ftu detail becomes null.
   */
  private suspend fun updateUi(
    ftu: MepFTU? = null,
    showUserRegisterScreen: Event<NullModel>? = null,
    showProfileTestScreen: Event<NullModel>? = null,
    showBuyDollarMepScreen: Event<NullModel>? = null,
    showErrors: Event<List<ServerError>>? = null,
    showDetail: Event<MepFAQ?>? = null
  ) {
    // LiveData.value may only be set on the main thread, so the switch is required.
    withContext(dispatcherProvider.main) {
      uiModel.value = MepFtuUiModel(
        showDetail = ftu,
        showUserRegisterScreen = showUserRegisterScreen,
        showProfileTestScreen = showProfileTestScreen,
        showBuyDollarMepScreen = showBuyDollarMepScreen,
        showErrors = showErrors,
        showBottomSheet = showDetail
      )
    }
  }

  fun initView() = viewModelScope.launch(dispatcherProvider.computation) {
    when (val result = getFtuModelUseCase.execute()) {
      is Result.Success -> {
        // Kept so that showBottomSheet can send it later.
        faq = result.data.faq
        val ftu: MepFTU = result.data.ftu
        // Number the steps starting from 1
        val formatedItems =
          ftu.items.mapIndexed { index, items -> items.copy(step = (index + 1).toString()) }
        updateUi(ftu = ftu.copy(items = formatedItems))
      }
      is Result.Error -> updateUi(showErrors = Event(result.errors))
    }
  }

  fun redirectTo(ftuExtras: FtuExtras) = viewModelScope.launch(dispatcherProvider.computation) {
    // Checks run in order: if both flags are true, only the profile test screen is shown.
    when {
      ftuExtras.needsProfileTest ->
        updateUi(showProfileTestScreen = Event(NullModel()))
      ftuExtras.needsUserRegistration ->
        updateUi(showUserRegisterScreen = Event(NullModel()))
      else -> updateUi(showBuyDollarMepScreen = Event(NullModel()))
    }
  }

  fun showBottomSheet() = viewModelScope.launch(dispatcherProvider.computation) {
    mepSender.send(MepEvent.TrackRequirementsShown)
    // If initView has not yet succeeded, faq is still null and the Event carries null.
    updateUi(showDetail = Event(faq))
  }
}
