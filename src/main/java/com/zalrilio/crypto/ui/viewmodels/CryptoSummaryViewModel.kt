/*
 * Builds the color scheme for a crypto buy or sell screen and publishes it through LiveData.
 * loadCryptoColor runs on the computation dispatcher. It first emits a loading state, then takes
 * the crypto's dominant color, or the color from R.color.y when no id is given, derives a darker
 * and a translucent variant, and emits them wrapped in an Event. Each emission replaces the whole
 * UI model, so the color emission also resets showLoading to false.
 */
package com.zalrilio.crypto.ui.viewmodels

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.R
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.domain.usecases.GetDominantColorOfCryptoUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CryptoSummaryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getDominantColorOfCryptoUseCase: GetDominantColorOfCryptoUseCase,
    private val getActualColor: GetActualColorProvider
) : ViewModel() {

    val uiModel: LiveData<CryptoSummaryUiModel>
        get() = uiModelLiveData

    private val uiModelLiveData = MutableLiveData<CryptoSummaryUiModel>()

    private suspend fun emitUiModel(
        showLoading: Boolean? = false,
        event: Event<CryptoColorModel>? = null
    ) {
        // MutableLiveData.setValue must run on the main thread, so this switches there from the
        // computation dispatcher the callers use.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CryptoSummaryUiModel(
                showLoading = showLoading,
                cryptoColorModel = event
            )
        }
    }

    private suspend fun hideBalance() = emitUiModel(showLoading = true)

    fun loadCryptoColor(cryptoId: String?, type: TypeOrder) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        hideBalance()

        val mainColor = getActualColor.getActualColor(R.color.y)
        val secondaryColor = getActualColor.getActualColor(R.color.E)
        val dominantColor = if (cryptoId == null) {
            mainColor
        } else {
            getDominantColorOfCryptoUseCase.getDominantColor(cryptoId)
        }
        // Moves each channel 10% toward black; for example, a gray channel of 128 becomes about
        // 115, and full alpha stays 255.
        val darkColor = ColorUtils.blendARGB(
            dominantColor,
            Color.BLACK,
            0.1f
        )
        // Keeps the RGB of the dominant color and sets alpha to 120 of 255, which is about 47%
        // opaque.
        val lightColor = ColorUtils.setAlphaComponent(dominantColor, 120)

        // Buy puts the crypto colors in the first pair, sell puts them in the second.
        emitUiModel(
            event = if (type == TypeOrder.BUY) {
                Event(CryptoColorModel(lightColor, darkColor, secondaryColor, mainColor))
            } else {
                Event(CryptoColorModel(secondaryColor, mainColor, lightColor, darkColor))
            }
        )
    }
}
