/*
 * Supplies the card onboarding (first-time-use) screen with a fixed set of three
 * image/title/description rows and records that the user has seen it. loadFtuRows builds the rows
 * from resources and posts them through postUiModel. updateUserSawCardOnboarding marks onboarding
 * as seen in a background coroutine and reports nothing back to the UI.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home.api.domain.MarkCardFtuAsSeenUseCase
import kotlinx.coroutines.launch

class CardFtuViewModel(
    private val setSawCardOnboardingUseCase: MarkCardFtuAsSeenUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<CardFtuUiModel>()

    val uiModel: LiveData<CardFtuUiModel>
        get() = uiModelLiveData

    /**
     * Each call emits a complete new model, and any parameter not passed falls back to its
     * default. Flags such as showLoading therefore never carry over from an earlier emission. Must
     * run on the main thread, since it assigns LiveData.value directly.
     */
    private fun postUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showFtuSuccess: Boolean = false,
        showPopulateScreenSuccess: Event<List<CoreFtuRow>>? = null,
        cardFtuShown: Event<Boolean>? = null,
    ) {
        uiModelLiveData.value = CardFtuUiModel(
            showLoading = showLoading,
            showError = showError,
            showFtuSuccess = showFtuSuccess,
            showPopulateScreenSuccess = showPopulateScreenSuccess,
            cardFtuShown = cardFtuShown
        )
    }

    /**
     * Runs synchronously with no I/O; the list order sets the order of the onboarding pages.
     */
    fun loadFtuRows() {
        val rows = listOf(
            CoreFtuRow(R.drawable.card_ftu_first_image, R.string.card_ftu_first_title, R.string.card_ftu_first_description),
            CoreFtuRow(R.drawable.card_ftu_second_image, R.string.card_ftu_second_title, R.string.card_ftu_second_description),
            CoreFtuRow(R.drawable.card_ftu_third_image, R.string.card_ftu_third_title, R.string.card_ftu_third_description)
        )
        postUiModel(showPopulateScreenSuccess = Event(rows))
    }

    /**
     * Fire-and-forget on the computation dispatcher: neither success nor failure is posted to
     * uiModel. viewModelScope cancels the call if the ViewModel is cleared first.
     */
    fun updateUserSawCardOnboarding() {
        viewModelScope.launch(dispatcherProvider.computation) {
            setSawCardOnboardingUseCase.markAsSeen()
        }
    }

    /**
     * Immutable snapshot of the screen state, where each default means "not shown" or "nothing to
     * deliver".
     */
    data class CardFtuUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showFtuSuccess: Boolean = false,
        val showPopulateScreenSuccess: Event<List<CoreFtuRow>>? = null,
        val cardFtuShown: Event<Boolean>? = null,
    )
}
