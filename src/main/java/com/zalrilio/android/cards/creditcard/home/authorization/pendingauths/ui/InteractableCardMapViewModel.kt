/*
 * Drives a card map screen: it fetches card statements, turns the first one into a map model, and
 * publishes screen state through one LiveData that the view observes. Every state change goes
 * through emitCardMapUIModel, which builds a fresh CardMapUIModel each time, so any field not
 * passed in a call is null in that emission. init must run first because it starts the fetch as a
 * Deferred that onMapReady later awaits. The drag and tap handlers share one cancellable job that
 * times when the bottom container is shown.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmAnalyticsSender
import com.zalrilio.android.cards.creditcard.home.authorization.analytics.CreditCardVrmEvent
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.CardMapUIModel
import com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model.MapModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.core.util.formatAmount
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InteractableCardMapViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val coreCreditCardRepository: CoreCreditCardRepository,
    private val creditCardDateFormatter: CreditCardDateFormatter,
    private val creditCardVrmAnalyticsSender: CreditCardVrmAnalyticsSender
) : ViewModel() {

    private val mutableCardMapModel = MutableLiveData<CardMapUIModel>()
    val cardMapModel: LiveData<CardMapUIModel> = mutableCardMapModel

    /**
     * Holds the pending hide-then-show timer from the latest drag; both touch handlers cancel it
     * before acting.
     */
    private var dragJob: Job? = null
    /**
     * Assigned inside the coroutine started by init, so onMapReady needs init to have reached that
     * assignment, or reading it throws.
     */
    private lateinit var deferredMapModel: Deferred<MapModel?>

    private suspend fun emitCardMapUIModel(
        shouldShowBottomContainer: Boolean? = null,
        mapModel: MapModel? = null,
        description: String? = null,
        noAuthorizations: NullModel? = null,
        errors: List<ServerError>? = null
    ) {
        // LiveData.value must be set on the main thread, hence the switch away from the io
        // dispatcher the callers run on.
        withContext(dispatcherProvider.main) {
            // The map, description and no-authorizations payloads are wrapped with toEvent, while
            // shouldShowBottomContainer and errors are passed as they are.
            mutableCardMapModel.value = CardMapUIModel(
                shouldShowBottomContainer = shouldShowBottomContainer,
                showCardMap = mapModel?.toEvent(),
                showDescription = description?.toEvent(),
                showNoAuthorizations = noAuthorizations?.toEvent(),
                showErrors = errors
            )
        }
    }

    fun init() = viewModelScope.launch(dispatcherProvider.io) {
        creditCardVrmAnalyticsSender.dispatch(CreditCardVrmEvent.TrackVrmPushInit)
        emitCardMapUIModel(
            description = getStringUtil.getStringWithOptionalParam(R.string.card_map_init_bottom_container_title)
        )
        // Started without awaiting so the fetch overlaps map loading; its result is consumed in
        // onMapReady.
        deferredMapModel = viewModelScope.async(dispatcherProvider.io) {
            when (val result = coreCreditCardRepository.getCardStatements()) {
                is Result.Error -> {
                    // After an error the deferred yields null, so onMapReady then also emits the
                    // no-authorizations state.
                    emitCardMapUIModel(errors = result.errors)
                    null
                }
                is Result.Success -> {
                    val authorization =
                        result.data.firstOrNull()
                    authorization?.let {
                        MapModel(
                            storeName = it.merchantName,
                            amount = "${it.currency.symbol()}${formatAmount(it.amount)}",
                            time = creditCardDateFormatter.formatLocalizedDateTime(it.issueDateTime, false),
                            locationLabel = null,
                            locationLatLng = null,
                            authorizationId = it.id,
                            transactionCardLast4 = null
                        )
                    }
                }
            }
        }
    }

    // Hides the bottom container while the map is dragged and shows it again after two seconds
    fun onCardMapDragged() = viewModelScope.launch(dispatcherProvider.io) {
        // Cancelling the previous timer restarts the two-second window; for example, drags at 0 s
        // and 1.5 s keep the container hidden until 3.5 s.
        dragJob?.cancel()
        dragJob = launch {
            emitCardMapUIModel(shouldShowBottomContainer = false)
            delay(2000)
            emitCardMapUIModel(shouldShowBottomContainer = true)
        }
    }

    fun onCardMapTapped() = viewModelScope.launch(dispatcherProvider.io) {
        // Stops any pending drag timer so it cannot emit a later show after this immediate one.
        dragJob?.cancel()
        emitCardMapUIModel(shouldShowBottomContainer = true)
    }

    fun onMapReady() = viewModelScope.launch(dispatcherProvider.io) {
        // Suspends until the fetch started by init completes.
        when (val mapModel = deferredMapModel.await()) {
            null -> {
                emitCardMapUIModel(noAuthorizations = NullModel())
            }
            else -> {
                emitCardMapUIModel(
                    shouldShowBottomContainer = true,
                    mapModel = mapModel,
                    description = mapModel.transactionCardLast4?.let { transactionCardLast4 ->
                        getStringUtil.getStringWithVarArgs(
                            R.string.card_map_ready_bottom_container_title,
                            transactionCardLast4
                        )
                    }
                )
            }
        }
    }

    companion object
}
