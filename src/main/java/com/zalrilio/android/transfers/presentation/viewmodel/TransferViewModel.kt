/*
 * Turns taps on the transfer screen's buttons into single-event TransferModel values published
 * through LiveData. init asks the factory for an intent on the computation dispatcher and keeps it
 * in pendingIntent. selectButton stores the button, then a debounced coroutine maps it to a model
 * and sets it on the main dispatcher. The QR mapping depends on init's result, so init should run
 * before QR taps. expandBottomSheet publishes its own event after a one-second wait.
 */
package com.zalrilio.android.transfers.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.provider.QrWarningScreenFactory
import com.zalrilio.android.transfers.presentation.model.TransferButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val qrWarningScreenFactory: QrWarningScreenFactory
) : ViewModel() {

    companion object {
        /**
         * Debounce window in milliseconds. It lives in the companion, so every instance shares it,
         * and only code inside this class can change it.
         */
        var clickDebounceMillis = 500
            private set
    }

    private val modelData = MutableLiveData<TransferModel?>()
    val model: LiveData<TransferModel?>
        get() = modelData

    private var selectedButton: TransferButton? = null
    /**
     * Time of the last accepted click, from elapsedRealtime; starting at 0 lets an early first
     * click through.
     */
    private var lastClickTime: Long = 0
    private var pendingIntent: Intent? = null

    /**
     * Each event sets one field and leaves the rest null, so observers react to whichever field is
     * non-null.
     */
    data class TransferModel(
        val onClickButtonNew: Boolean? = null,
        val onClickButtonQR: Boolean? = null,
        val onClickButtonQRDisabled: Intent? = null,
        val onClickButtonSplitWise: Boolean? = null,
        val onClickButtonPaySalary: Boolean? = null,
        val expandBottomSheet: Boolean? = null
    )

    fun init(context: Context) = viewModelScope.launch(dispatcherProvider.computation) {
        pendingIntent = qrWarningScreenFactory.createQrWarningScreen(context)
    }

    fun selectButton(button: TransferButton) {
        // The coroutine reads this field when it runs, so a later selectButton call can change
        // which button it maps.
        selectedButton = button
        onButtonSelected()
    }

    private fun onButtonSelected() = viewModelScope.launch(dispatcherProvider.computation) {
        // Ignore clicks that arrive within the debounce window
        if (SystemClock.elapsedRealtime() - lastClickTime > clickDebounceMillis) {
            // Only accepted clicks move the stamp. A click accepted at 1000 stores 1000; one at
            // 1400 gives 400, not over 500, and is dropped; one at 1600 passes.
            lastClickTime = SystemClock.elapsedRealtime()
            // LiveData.setValue must be called on the main thread.
            withContext(dispatcherProvider.main) {
                modelData.value = when (selectedButton) {
                    TransferButton.NEW -> {
                        TransferModel(onClickButtonNew = true)
                    }
                    TransferButton.QR -> {
                        // A non-null intent from init sends the disabled event carrying it in
                        // place of the normal QR event.
                        if (pendingIntent != null) {
                            TransferModel(onClickButtonQRDisabled = pendingIntent)
                        } else {
                            TransferModel(onClickButtonQR = true)
                        }
                    }
                    TransferButton.BRUSPLIT -> TransferModel(onClickButtonSplitWise = true)
                    TransferButton.PAY_SALARY -> TransferModel(onClickButtonPaySalary = true)
                    else -> null
                }
            }
        }
    }

    fun expandBottomSheet() = viewModelScope.launch(dispatcherProvider.main) {
        // Waits a fixed 1000 ms before posting the expand event.
        delay(1000)
        modelData.value = TransferModel(expandBottomSheet = true)
    }
}
