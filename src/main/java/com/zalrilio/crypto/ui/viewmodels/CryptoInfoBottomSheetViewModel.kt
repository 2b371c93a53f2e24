/*
 * Drives the crypto info bottom sheet. initializeCryptoInfo builds a model from an enum name and
 * an optional callback, showInitialData then publishes it, and onClickButton runs the callback and
 * emits a finish event. Every emission builds a fresh UI model, so any event not passed in is
 * null.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.ui.models.info.CryptoInfoBottomSheetModel
import com.zalrilio.crypto.ui.models.info.CryptoInfoType
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoInfoBottomSheetViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private var cryptoInfoBottomSheetModel: CryptoInfoBottomSheetModel? = null

    private val uiModelLiveData =
        MutableLiveData<CryptoInfoBottomSheetUiModel>()
    val uiModel: LiveData<CryptoInfoBottomSheetUiModel>
        get() = uiModelLiveData

    private suspend fun emitUiModel(
        showSuccessBottomSheetData: Event<CryptoInfoBottomSheetModel>? = null,
        finishClickButton: Event<NullModel>? = null
    ) {
        // Switches to the main dispatcher because LiveData.value may only be set on the main
        // thread.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = CryptoInfoBottomSheetUiModel(
                showSuccessBottomSheetData, finishClickButton
            )
        }
    }

    fun onClickButton() = viewModelScope.launch(dispatcherProvider.main) {
        // Runs the stored callback before the finish event; with no model, only the finish event
        // is emitted.
        cryptoInfoBottomSheetModel?.buttonAction?.invoke()
        emitUiModel(finishClickButton = Event(NullModel()))
    }

    /**
     * A null name skips everything, returns null and leaves any earlier model in place.
     */
    fun initializeCryptoInfo(cryptoInfoTypeName: String?, buttonActionSerializable: Serializable?): Unit? =
        cryptoInfoTypeName?.let { name ->
            val buttonAction = buttonActionSerializable as? (() -> Unit)
            // valueOf throws IllegalArgumentException when the name matches no CryptoInfoType
            // constant.
            cryptoInfoBottomSheetModel = CryptoInfoType.valueOf(name).create(buttonAction ?: {})
        }

    fun showInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        cryptoInfoBottomSheetModel?.let {
            emitUiModel(showSuccessBottomSheetData = Event(it))
        }
    }
}
