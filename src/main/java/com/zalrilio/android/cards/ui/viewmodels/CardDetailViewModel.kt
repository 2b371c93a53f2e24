/*
 * Drives the card detail screen by publishing the card's display data in two steps. onScreenOpened
 * first posts the formatted card number and expiry. It then loads the CVV off the main thread,
 * from the device or by moving it off the backend. Last, it posts a second model holding only the
 * CVV. Every post goes through setUiModel on the main dispatcher, because it assigns
 * LiveData.value directly.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.domain.DeleteCvvFromBackendAndSaveItInDeviceUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatInGroupsOfFour
import com.zalrilio.android.security.keychain.repository.cvv.usecase.GetCvvUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CardDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val deleteCvvFromBackendAndSaveItInDeviceUseCase: DeleteCvvFromBackendAndSaveItInDeviceUseCase,
    private val getCVVUseCase: GetCvvUseCase,
): ViewModel() {

    private val uiModelLiveData = MutableLiveData<CardDetailUiModel>()

    val uiModel: LiveData<CardDetailUiModel>
        get() = uiModelLiveData

    /**
     * Builds a fresh model instead of merging with the old one, so any argument left out becomes
     * null in the new emission; after the CVV post, for example, cardNumber and expiration are
     * null.
     */
    internal fun setUiModel(
        cvv: Event<String>? = null,
        cardNumber: Event<String>? = null,
        expiration: Event<String>? = null,
    ) {
        uiModelLiveData.value = CardDetailUiModel(
            cvv = cvv,
            cardNumber = cardNumber,
            expiration = expiration,
        )
    }

    /**
     * Zero-pads the month and cuts a four-digit year to its last two digits, so month 3 and year
     * 2027 give "03/27", while year 27 stays "27". If either part is null the result is an empty
     * string.
     */
    fun formatExpiry(debitCard: DebitCard): String {
        val month = debitCard.expirationMonth
        var year = debitCard.expirationYear

        if (month!=null && year!=null) {
            var yearString = year.toString()
            if (yearString.length == 4)
                yearString = year.toString().substring(yearString.length-2, yearString.length)

            val monthString = if (month < 10) "0$month" else month.toString()
            return "$monthString/$yearString"
        }

        return ""
    }

    /**
     * The launched coroutine starts on the computation dispatcher and switches to main only to
     * post, so the CVV use cases run off the main thread.
     */
    fun onScreenOpened(debitCard: DebitCard) = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            val cardNumber = debitCard.number?.formatInGroupsOfFour()
            val expiration = formatExpiry(debitCard)
            setUiModel(cardNumber = Event(cardNumber ?: ""), expiration = Event(expiration))
        }
        // No CVV on the card: read it from the device; otherwise move it from the backend to the device
        val data = if (debitCard.cvv.isNullOrEmpty()) {
            getCVVUseCase.getCvv(debitCard.id)

        } else {
            deleteCvvFromBackendAndSaveItInDeviceUseCase.deleteCvvFromBackendAndSaveItInDevice(debitCard)
        }
        // Posting here replaces the number/expiry model from the first step; a missing CVV is
        // shown as an empty string.
        withContext(dispatcherProvider.main) {
            setUiModel(cvv = Event(data ?: ""))
        }
    }

    data class CardDetailUiModel(
        val cvv: Event<String>? = null,
        val cardNumber: Event<String>? = null,
        val expiration: Event<String>? = null,
    )
}
