/*
 * Decides the pymes onboarding screen and publishes it as LiveData for the router activity.
 * redirect shows loading, sends the started tracking event, asks whether the user has a business
 * and, only then, whether a pyme profile exists. Every step goes through updateUi, which replaces
 * the whole model, so fields not passed become null events.
 */
package com.zalrilio.android.pymes_onboarding.router.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.commons.domain.IsPymeProfileUseCase
import com.zalrilio.android.pymes_onboarding.router.model.PymesRouterUiModel
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import com.zalrilio.android.user.domain.usecase.user.HasUserBusinessUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel that decides which pymes onboarding screen to show
 */
class PymesRouterViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isPymeProfileUseCase: IsPymeProfileUseCase,
    private val hasUserBusinessUseCase: HasUserBusinessUseCase,
    private val pymesSender: PymesSender
) : ViewModel() {

    private val uiState = MutableLiveData<PymesRouterUiModel>()
    val uiModel: LiveData<PymesRouterUiModel> get() = uiState

    /**
     * Updates the main UI on the main dispatcher
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showFtu: NullModel? = null,
        showAccount: NullModel? = null,
        showRequestState: NullModel? = null
    ) {
        // LiveData value must be set on the main thread, so the coroutine hops from the
        // computation dispatcher and suspends until the model is set.
        withContext(dispatcherProvider.main) {
            uiState.value = PymesRouterUiModel(
                Event(showLoading),
                Event(showFtu),
                Event(showAccount),
                Event(showRequestState),
            )
        }
    }

    fun redirect() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        pymesSender.send(PymesEvent.TrackOBPymesStarted)

        val hasUserBusiness = hasUserBusinessUseCase().data
        // false and null data both count as no business, so a null result leads to the FTU; only
        // true reaches the profile check.
        if (hasUserBusiness != true) {
            updateUi(showLoading = false, showFtu = NullModel())
        } else {
            // A pyme profile routes to the account screen; otherwise the request-state screen is
            // shown.
            if (isPymeProfileUseCase.isPymeProfile()) {
                updateUi(showLoading = false, showAccount = NullModel())
            } else {
                updateUi(showLoading = false, showRequestState = NullModel())
            }
        }
    }
}
