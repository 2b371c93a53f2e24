package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

internal class CryptoFtuBottomSheetViewModel :
    ViewModel() {

    private val uiModelLiveData = MutableLiveData<CryptoFtuBottomSheetUiModel>()

    /**
     * LiveData for passing all UI related updates from the view model.
     */
    val uiModel: LiveData<CryptoFtuBottomSheetUiModel> get() = uiModelLiveData

    /**
     * Sets a new UI model on the LiveData.
     */
    private fun postUiModel(
        showTycCreateCryptoAccount: Event<NullModel>? = null,
        dismissBottomSheet: Event<NullModel>? = null
    ) {

        // Despite the name, this sets value synchronously rather than calling postValue, so
        // callers must be on the main thread. Each call replaces the whole model, which clears the
        // other event.
        uiModelLiveData.value = CryptoFtuBottomSheetUiModel(
            showTycCreateCryptoAccount = showTycCreateCryptoAccount,
            dismissBottomSheet = dismissBottomSheet
        )
    }

    /**
     * Requests showing the tyc for creating a crypto account.
     */
    fun requestTycCreateCryptoAccount() =
        postUiModel(showTycCreateCryptoAccount = Event(NullModel()))

    /**
     * Called when we need to hide crypto ftu bottom sheet.
     */
    fun requestDismissBottomSheet() =
        postUiModel(dismissBottomSheet = Event(NullModel()))
}
