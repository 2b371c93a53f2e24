/*
 * Loads the support-flow banner and a repentance URL and exposes them to observers. init starts
 * both on the computation dispatcher. loadBanner runs in its own coroutine, so the URL fetch does
 * not wait for the banner. The banner reaches observers through uiState, which is set on the main
 * dispatcher. The URL goes out separately through repentanceButtonUrl.
 */
package com.zalrilio.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetRepentanceUrlUseCase
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.domian.usecase.GetBannerUseCase
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.ui.model.SupportOptionsUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportOptionsViewModel(
    private val getBannerUseCase: GetBannerUseCase,
    private val getRepentanceUrlUseCase: GetRepentanceUrlUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
) : ViewModel() {

    /**
     * Written only inside updateUi on the main dispatcher, because LiveData's value setter must be
     * called on the main thread.
     */
    private val _uiState = MutableLiveData<SupportOptionsUiModel>()
    val uiState: LiveData<SupportOptionsUiModel> get() = _uiState

    /**
     * Starts as null and changes only when a non-empty URL is fetched.
     */
    val repentanceButtonUrl = MutableStateFlow<String?>(null)

    private suspend fun configRepentanceButtonUrl() {
        getRepentanceUrlUseCase.fetchRepentanceUrl()
            .also {
                // An empty URL is ignored, so the flow keeps whatever it held before.
                if (it.isNotEmpty()) {
                    // Retry until the new url is swapped in atomically
                    do {
                        val prevValue = repentanceButtonUrl.value
                    } while (!repentanceButtonUrl.compareAndSet(prevValue, it))
                }
            }
    }

    private suspend fun updateUi(
        bannerModel: BannerModel,
        repentanceButtonUrl: String? = null
    ) {
        withContext(dispatcherProvider.main) {
            _uiState.value = SupportOptionsUiModel(
                showBanner = Event(bannerModel),
                showRepentanceButton = repentanceButtonUrl
            )
        }
    }

    /**
     * loadBanner launches a separate coroutine and returns its Job at once, so
     * configRepentanceButtonUrl starts without waiting for the banner.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        loadBanner()
        configRepentanceButtonUrl()
    }

    fun loadBanner() = viewModelScope.launch(dispatcherProvider.computation) {
        // When isLoginCompanyUseCase returns true, no banner is fetched and uiState is left
        // unchanged.
        if (isLoginCompanyUseCase()) return@launch

        // A null banner also leaves uiState unchanged.
        getBannerUseCase(BannerFlow.SUPPORT)?.let {
            updateUi(bannerModel = it)
        }
    }
}
