/*
 * Fetches a banner promotion through the use case and exposes the outcome as a read-only state
 * flow for the screen. Each fetch sets Loading, then publishes Success with the model or Error
 * with a message from a string resource.
 */
package com.zalrilio.android.promotions.presentation.banner_promotion_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.usecase.BannerPromotionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BannerPromotionViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val bannerPromotionUseCase: BannerPromotionUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {
    private val _uiStateFlow: MutableStateFlow<BannerPromotionState> =
        MutableStateFlow(BannerPromotionState.Loading)
    val uiState: StateFlow<BannerPromotionState>
        get() = _uiStateFlow.asStateFlow()

    /**
     * Nothing in this class calls this, so the state stays Loading until a caller does. Each call
     * fetches again, and the last call to finish sets the state.
     */
    fun getBannerPromotion() {
        // Runs on the provider's computation dispatcher in viewModelScope, so the work is
        // cancelled when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.computation) {
            // Going back to Loading lets a retry after an error show the spinner again.
            _uiStateFlow.update { BannerPromotionState.Loading }
            val result = bannerPromotionUseCase.fetchBanner()
            when (result) {
                is Result.Success -> {
                    _uiStateFlow.update { BannerPromotionState.Success(result.data) }
                }
                is Result.Error -> {
                    // The details of the use case's error are dropped, and only the one resource
                    // message is shown.
                    _uiStateFlow.update {
                        BannerPromotionState.Error(
                            getStringUtil.getStringWithOptionalParam(
                                R.string.banner_promotion_error
                            )
                        )
                    }
                }
            }
        }
    }
}
