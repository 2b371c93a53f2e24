/*
 * Runs a deal reveal screen: it loads a transaction's pending voucher, prefetches its result
 * image, redeems it on request and routes to a result screen before finishing. Work runs on the
 * computation dispatcher. Every UI change is written to one LiveData on the main dispatcher. A
 * 4-second timer and animFinished compete to emit the release-button progress. The shared timerJob
 * decides whether a finished animation still gets to emit.
 */
package com.zalrilio.android.deals.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.domain.GetTransactionVoucherUseCase
import com.zalrilio.android.deals.domain.RedeemVoucherIfNeededUseCase
import com.zalrilio.android.deals.ui.CardViewAndCardRes
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionsViewModel(
    private val getTransactionVoucherUseCase: GetTransactionVoucherUseCase,
    private val redeemVoucherIfNeededUseCase: RedeemVoucherIfNeededUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
) : ViewModel() {

    /**
     * Set by startTimer. animFinished reads it to tell a running timer from one that has already
     * fired or been cancelled.
     */
    private var timerJob: Job? = null
    /**
     * Each prefetch call replaces this, so only the latest source is closed in onCleared.
     */
    private var prefetchSource: DataSource<Void?>? = null

    private val _uiState = MutableLiveData<DealUiModel>()
    val uiState: LiveData<DealUiModel> get() = _uiState

    /**
     * setValue must run on the main thread, so this switches there from the computation-dispatcher
     * callers.
     */
    private suspend fun emitOnReleaseButton(progress: Int) {
        withContext(dispatcherProvider.main) {
            _uiState.setValue(DealUiModel(emitOnReleaseButton = Event(progress)))
        }
    }

    /**
     * Emits only when no timer was started or the timer is still running. For example, a pending
     * timer is cancelled and progress 60 is emitted. Once the timer has emitted 100 or been
     * cancelled, isCompleted is true and the call does nothing.
     */
    fun animFinished(progress: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        // Nothing to do once the timer has already finished
        if (timerJob != null && timerJob?.isCompleted != false) {
            return@launch
        }

        // Stops the pending timer so it cannot later override this progress with 100.
        timerJob?.cancel()
        emitOnReleaseButton(progress)
    }

    private fun prefetch(url: String) {
        val request = ImageRequest.fromUri(url)
        // Warms Fresco's bitmap cache so the result image is ready when shown. The returned source
        // tracks the request.
        val dataSource = Fresco.getImagePipeline().prefetchToBitmapCache(request, null)
        prefetchSource = dataSource

        val subscriber = PrefetchSubscriber()
        // The subscriber ignores every outcome, so the prefetch only fills the cache.
        dataSource!!.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
    }

    private suspend fun showLoading() {
        withContext(dispatcherProvider.main) {
            _uiState.setValue(DealUiModel(showLoading = true))
        }
    }

    /**
     * Loading is shown first, then replaced by either the voucher or the server errors. The
     * prefetch starts before the voucher is emitted.
     */
    fun getDeal(transactionId: String) = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        when (val response = getTransactionVoucherUseCase.getPendingVoucher(transactionId)) {
            is Result.Success -> {
                response.data.resultImageUrl?.let { prefetch(it) }
                withContext(dispatcherProvider.main) {
                    _uiState.setValue(DealUiModel(emitVoucher = Event(response.data)))
                }
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    _uiState.setValue(DealUiModel(showErrors = Event(response.errors)))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels an unfinished prefetch when the view model is discarded.
        prefetchSource?.close()
    }

    /**
     * Launched straight on main because there is no background work.
     */
    fun onTyCTapped() = viewModelScope.launch(dispatcherProvider.main) {
        _uiState.setValue(DealUiModel(openTyC = Event("https://bank.example/promociones")))
    }

    /**
     * Only failures reach the UI. A successful redeem emits nothing.
     */
    fun redeemVoucher(voucher: Voucher) = viewModelScope.launch(dispatcherProvider.computation) {
        when (val response = redeemVoucherIfNeededUseCase.redeemIfNeeded(voucher)) {
            is Result.Success -> {
                // NOP
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    _uiState.setValue(DealUiModel(showErrors = Event(response.errors)))
                }
            }
        }
    }

    /**
     * A null model means there is no view to animate from, so the result screen opens without a
     * transition.
     */
    fun showResultActivity(model: CardViewAndCardRes?) = viewModelScope.launch(dispatcherProvider.computation) {
        when {
            model != null -> {
                withContext(dispatcherProvider.main) {
                    _uiState.setValue(DealUiModel(showDealtResultScreenWithTransition = Event(model)))
                }
            }
            else -> {
                withContext(dispatcherProvider.main) {
                    _uiState.setValue(DealUiModel(showDealtResultScreenWithoutTransition = Event(NullModel())))
                }
            }
        }

        // Runs after either branch, so transactions refresh on both paths.
        homeComponentUpdateManager.refreshTransactions(true)

        // Gives the result screen 700 ms before the finish event is emitted.
        delay(700)
        withContext(dispatcherProvider.main) {
            _uiState.setValue(DealUiModel(emitFinishActivity = Event(NullModel())))
        }
    }

    fun startTimer() {
        timerJob = viewModelScope.launch(dispatcherProvider.computation) {
            // After 4000 ms it reports full progress, unless animFinished cancels it first.
            delay(4000)
            emitOnReleaseButton(100)
        }
    }

    /**
     * Each emitted value fills one field and leaves the rest at their defaults. Observers act on
     * whichever field is non-null or true.
     */
    data class DealUiModel(
        val showLoading: Boolean = false,
        val showErrors: Event<List<ServerError>>? = null,
        val emitVoucher: Event<Voucher>? = null,
        val openTyC: Event<String>? = null,
        val showDealtResultScreenWithoutTransition: Event<NullModel>? = null,
        val showDealtResultScreenWithTransition: Event<CardViewAndCardRes>? = null,
        val emitFinishActivity: Event<NullModel>? = null,
        val emitOnReleaseButton: Event<Int>? = null
    )

    companion object
}
