/*
 * Publishes a credit card notification to observers by wrapping it as an event inside a UI model
 * held in LiveData. init starts a coroutine on the computation dispatcher, and that coroutine
 * switches to the main dispatcher before setting the LiveData value, because a LiveData value may
 * only be set on the main thread.
 */
package com.zalrilio.android.cards.creditcard.notification.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.notification.domain.model.CreditCardNotification
import com.zalrilio.android.cards.creditcard.notification.ui.model.NotificationUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardNotificationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    private val mutableUiModel = MutableLiveData<NotificationUiModel>()

    val uiModel: LiveData<NotificationUiModel> = mutableUiModel

    private suspend fun emitUiModel(notification : CreditCardNotification?) {
        withContext(dispatcherProvider.main) {
            // Each call replaces the previous model, so LiveData holds only the latest
            // notification; a null notification gives a model whose event is null.
            mutableUiModel.value = NotificationUiModel(notification?.toEvent())
        }
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the emission.
     */
    fun init(creditCardNotification : CreditCardNotification): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(creditCardNotification)
        }
}
