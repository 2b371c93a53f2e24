package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.api.mapper.CryptoListMapper
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.domain.usecases.GetCryptoAvailableUseCase
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the cryptocurrencies for the FTU list screen and keeps their image URLs for a later
 * request.
 */
class CryptoFtuListViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCryptoAvailableUseCase: GetCryptoAvailableUseCase,
    private val cryptoListMapper: CryptoListMapper
) : ViewModel() {

    // region Private Members
    // Image URLs of the available cryptocurrencies, filled after a successful load
    private var availableCryptoNames: List<String> = listOf()
    // endregion

    // region Public Members
    // LiveData to hold UI model for the FTU crypto list screen
    private val uiModelLiveData = MutableLiveData<CryptoFtuListUiModel>()
    val uiModel: LiveData<CryptoFtuListUiModel> = uiModelLiveData
    // endregion

    // region Private Methods
    // Maps available cryptocurrency information to UI model for display
    private suspend fun emitCryptoAvailableList(cryptoCurrenciesList: List<CurrencyInformation>) {
        val cryptoListAdapterModel = cryptoListMapper.mapTooListModel(cryptoCurrenciesList)
        // Only the list is set, so this emission also clears the loading flag and any earlier
        // errors.
        emitUiModel(showCryptoAvailableList = Event(cryptoListAdapterModel))
    }

    // Emits a state to the UI with various flags and data representing the current screen state
    private suspend fun emitUiModel(
        showImgCryptoAvailableList: Event<List<String>>? = null,
        showCryptoAvailableList: Event<List<CryptoListAdapterModel>>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null
    ){
        // LiveData value may only be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CryptoFtuListUiModel(
                showImgCryptoAvailableList = showImgCryptoAvailableList,
                showCryptoAvailableList = showCryptoAvailableList,
                showLoading = showLoading,
                showErrors = showErrors
            )
        }
    }

    // Emits the loading state
    private suspend fun emitLoadingState(){
        emitUiModel(showLoading = true)
    }
    // endregion

    // region Public Methods
    // Loads the cryptocurrency list using use case and handles success or error results
    fun getCryptoList() = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is shown first; the next emission replaces the whole state and turns it off.
        emitLoadingState()
        when(val result = getCryptoAvailableUseCase.getCryptoAvailable()) {
            is Result.Success -> {
                emitCryptoAvailableList(result.data)
                // Stored only on success; after an error the previous URLs stay, or an empty list
                // if no load has succeeded.
                availableCryptoNames = result.data.map {
                    it.imageUrl.orEmpty()
                }
            }
            is Result.Error -> {
                emitUiModel(showErrors = Event(result.errors))
            }
        }
    }

    // Emits the stored image URLs of the available cryptocurrencies
    fun getCryptosAvailable() = viewModelScope.launch(dispatcherProvider.computation) {
        // Emits an empty list if called before getCryptoList has succeeded.
        emitUiModel(showImgCryptoAvailableList = Event(availableCryptoNames))
    }
    // endregion
}
