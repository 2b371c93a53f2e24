/*
 * Loads the first-time-use story pages in the background and publishes each stage (loading, pages
 * or errors) as one MoreInfoUiModel on a single LiveData that observers read through
 * getUiModelLiveData. getCreditCardFeatures runs on the computation dispatcher, and every emission
 * goes through emitUiModel, which switches to the main dispatcher before setting the value. Each
 * emitted model fills exactly one of its three fields, wrapped as an event, and leaves the other
 * two null.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.ftu.domain.GetFTUStoriesPagesUseCase
import com.zalrilio.android.cards.creditcard.ftu.ui.model.FTUStoriesUiModel
import com.zalrilio.android.cards.creditcard.ftu.ui.model.MoreInfoUiModel
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CreditCardStoriesViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pagesUseCase: GetFTUStoriesPagesUseCase,
    private val analyticsSender: CreditCardOnboardingAnalyticsSender
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<MoreInfoUiModel>()

    /**
     * The switch to the main dispatcher is required because LiveData's value setter must run on
     * the main thread.
     */
    private suspend fun emitUiModel(
        loader: NullModel? = null,
        data: FTUStoriesUiModel? = null,
        errors: List<ServerError>? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = MoreInfoUiModel(
                loader?.toEvent(),
                data?.toEvent(),
                errors?.toEvent()
            )
        }
    }

    /**
     * Each call starts a new coroutine and returns its Job, so repeated calls can interleave their
     * emissions. The analytics event is sent only after the pages are emitted. Other Result
     * variants emit nothing, which leaves the loader as the latest value.
     */
    fun getCreditCardFeatures() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(loader = NullModel())
        val result = pagesUseCase.loadStories()
        when (result) {
            is Result.Success -> {
                emitUiModel(data = FTUStoriesUiModel(result.data))
                analyticsSender.dispatch(CreditCardOnboardingEvent.FtuShown)
            }
            is Result.Error -> emitUiModel(errors = result.errors)
            else -> {}
        }
    }

    /**
     * Exposed as the read-only LiveData type so only this class can emit.
     */
    fun getUiModelLiveData(): LiveData<MoreInfoUiModel> = uiModelLiveData
}
