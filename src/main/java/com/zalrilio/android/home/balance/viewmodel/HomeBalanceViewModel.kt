/*
 * Drives the home balance card by reading and saving the hidden-balance setting, loading the USD
 * account balance and requesting navigation to the USD home. Each public method launches on the
 * computation dispatcher and publishes a new HomeBalanceUiModel through emitUiModel, which
 * switches to the main dispatcher. Every emission fills only the field its caller supplies and
 * leaves the others null, so observers should treat null as "nothing to show".
 */
package com.zalrilio.android.home.balance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.SetHiddenBalanceModeUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home.balance.model.HomeBalanceUiModel
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.user.domain.model.account.AccountModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeBalanceViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val setHiddenBalanceModeUseCase: SetHiddenBalanceModeUseCase,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager
) :
    ViewModel() {
    private val uiModel: MutableLiveData<HomeBalanceUiModel> = MutableLiveData()
    val uiModelLiveData: LiveData<HomeBalanceUiModel>
        get() = uiModel

    /**
     * Builds a whole new model on each call, so one emission replaces the last one; for example,
     * emitting onHiddenBalanceChange leaves showUsdBalance null.
     */
    private suspend fun emitUiModel(
        showHiddenBalanceState: Boolean? = null,
        onHiddenBalanceChange: Boolean? = null,
        showUsdBalance: Long? = null,
        goToUsdHome: NullModel? = null
    ) {
        // LiveData.value must be set on the main thread, which is why this switches away from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModel.value =
                HomeBalanceUiModel(
                    Event(showHiddenBalanceState),
                    Event(onHiddenBalanceChange),
                    Event(goToUsdHome),
                    showUsdBalance
                )
        }
    }

    fun changeHiddenBalanceMode(stability: Boolean) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // NonCancellable lets the save and both emissions finish even if viewModelScope is
        // cancelled during the 2000 ms delay.
        withContext(NonCancellable) {
            delay(2000L)
            setHiddenBalanceModeUseCase.setHiddenBalanceMode(stability)
            emitUiModel(onHiddenBalanceChange = stability)
            // Tells the shared update manager only after the new mode has been stored.
            homeComponentUpdateManager.emitNullModel()
        }
    }

    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        val isHiddenBalanceModeActivated = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        // The hidden-balance state is emitted before the account lookup, so it does not wait for
        // that lookup.
        emitUiModel(showHiddenBalanceState = isHiddenBalanceModeActivated)
        val result = getAccountByCurrencyUseCase(Currency.USD.code)
        when (val data = result.data) {
            is AccountModel -> {
                emitUiModel(showUsdBalance = data.balance)
            }

            // When there is no account data, no balance emission happens.
            null -> {

            }
        }
    }

    fun onUsdBalanceClick() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(goToUsdHome = NullModel())
    }

    companion object
}
