/*
 * Holds the explanation text for a waiting screen as a StateFlow that starts as an empty string.
 * updateExplanation resolves the text for the given QrWaitingType through getStringUtil on the
 * computation dispatcher, then replaces the current value.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.qr_pay.domain.models.QrWaitingType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WaitingQrViewModel(
    private val getStringUtil: GetStringUtil,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val mutableExplanation: MutableStateFlow<String> =
        MutableStateFlow("")

    val explanation: StateFlow<String> = mutableExplanation

    fun updateExplanation(waitingType: QrWaitingType) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // Each call runs in its own coroutine, so when calls overlap, the one that finishes last
        // sets the text.
        mutableExplanation.update {
            getStringUtil.getStringWithOptionalParam(
                waitingType.explanation
            )
        }
    }
}
