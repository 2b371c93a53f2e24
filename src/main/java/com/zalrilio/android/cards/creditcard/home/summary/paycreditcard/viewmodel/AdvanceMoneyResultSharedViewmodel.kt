/*
 * When a payment or advancement succeeds, this view model picks the toast text for that kind of
 * operation and publishes it with the result. onPaymentSent resolves the string on the computation
 * dispatcher, and emitUiModel then switches to the main dispatcher to set one
 * AdvanceMoneyResultUiModel. Observers read it through the read-only uiModel.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneyResultUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneySuccessModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvanceMoneyResultSharedViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * Only emitUiModel writes this, and always on the main dispatcher, because LiveData.setValue
     * must run on the main thread.
     */
    private val mutableUiModel = MutableLiveData<AdvanceMoneyResultUiModel>()

    val uiModel: LiveData<AdvanceMoneyResultUiModel> = mutableUiModel

    /**
     * The when covers both context values shown. For example, PAYMENT selects
     * advance_money_toast_payment, and that resource id is then turned into text.
     */
    fun onPaymentSent(result: AdvanceMoneySuccessModel) = viewModelScope.launch(dispatcherProvider.computation) {
        val stringResId = when (result.typeOfMoneyAdvancementContext) {
            TypeOfMoneyAdvancementContext.ADVANCEMENT -> R.string.advance_money_toast_advancement
            TypeOfMoneyAdvancementContext.PAYMENT -> R.string.advance_money_toast_payment
        }
        val toastMessage = getStringUtil.getStringWithOptionalParam(stringResId)
        emitUiModel(result, toastMessage)
    }

    private suspend fun emitUiModel(
        twoFactorSMSResultBundles: AdvanceMoneySuccessModel?,
        toastMessage: String?
    ) {
        withContext(dispatcherProvider.main) {
            // Each call replaces the whole model. A null argument leaves its field null instead of
            // wrapping it.
            mutableUiModel.value = AdvanceMoneyResultUiModel(
                onPaymentSent = twoFactorSMSResultBundles?.toEvent(),
                showToast = toastMessage?.toEvent()
            )
        }
    }
}
