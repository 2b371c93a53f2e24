/*
 * Exports a receipt bitmap as an image file and reports the saved file name back to the screen. On
 * the computation dispatcher, the bitmap's themed colors are swapped for fixed export colors and
 * the result is saved under a constant name. Only after the save returns is the name posted, on
 * the main dispatcher, as an event inside the UI state that observers read through getUiState. The
 * account id is fetched from the provider on every read and is never cached here.
 */
package com.zalrilio.android.transactions.receipt.presentation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.core.usecase.SaveBitmapAsImageFileUseCase
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.replaceColors
import com.zalrilio.android.coreui.R
import com.zalrilio.android.core.R as coreR
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiptViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val accountIdProvider: ApplicationIdProvider,
    private val saveBitmapAsImageFileUseCase: SaveBitmapAsImageFileUseCase,
    private val getActualColor: GetActualColorProvider
) : ViewModel() {

    /**
     * Holds no value until the first export finishes; only updateUi writes it, and on the main
     * dispatcher, because LiveData's value setter must run on the main thread.
     */
    private val uiState: MutableLiveData<ReceiptUiModel> = MutableLiveData()

    val accountId: String get() = accountIdProvider.get()

    /**
     * Returns the launched Job, and every click starts a new coroutine, so two clicks run two full
     * exports that both save to the same file name.
     */
    fun onExportReceiptClick(receiptBitmap: Bitmap) = viewModelScope.launch(dispatcherProvider.computation) {
        val fileName = "receipt.png"
        val decoratedReceipt = decorateReceipt(receiptBitmap)
        saveBitmapAsImageFileUseCase.saveBitmapAsImageFile(fileName, decoratedReceipt)
        updateUi(fileName)
    }

    // Replaces each themed color in the receipt image with its fixed export color.
    private suspend fun decorateReceipt(receiptBitmap: Bitmap): Bitmap {
        return withContext(dispatcherProvider.computation) {
            receiptBitmap.replaceColors(
                Pair(
                    getActualColor.getActualColor(R.color.themed_color_primary),
                    getActualColor.getActualColor(coreR.color.export_color_primary)
                ),
                Pair(
                    getActualColor.getActualColor(R.color.themed_color_secondary),
                    getActualColor.getActualColor(coreR.color.export_color_secondary)
                ),
                Pair(
                    getActualColor.getActualColor(R.color.themed_color_tertiary),
                    getActualColor.getActualColor(coreR.color.export_color_tertiary)
                )
            )
        }
    }

    /**
     * Switching to main here lets the export coroutine stay on the computation dispatcher for the
     * heavy work and still write LiveData safely.
     */
    private suspend fun updateUi(fileName: String) {
        withContext(dispatcherProvider.main) {
            // Setting a fresh model each time notifies observers on every export, even when the
            // file name has not changed.
            uiState.value = ReceiptUiModel(Event(fileName))
        }
    }

    /**
     * Exposed as read-only LiveData so that only this view model can publish new states.
     */
    fun getUiState(): LiveData<ReceiptUiModel> = uiState

    companion object

}
