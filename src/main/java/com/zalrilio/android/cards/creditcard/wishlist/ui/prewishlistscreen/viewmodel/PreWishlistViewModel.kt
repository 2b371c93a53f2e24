/*
 * Runs a form where the user picks a salary range and an employment type and then registers in a
 * wishlist. loadWishlistInfo fetches the selector definitions, keeps the domain list and turns it
 * into UI models. onItemSelected records each choice and revalidates to enable the button, and
 * onConfirm validates and submits. Screen state flows through uiState, while navigation and errors
 * go out as one-shot events. The domain list is read when an option is chosen, and it is only
 * assigned in the same success branch that fills the selector models.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingAnalyticsSender
import com.zalrilio.android.cards.creditcard.onboarding.analytics.CreditCardOnboardingEvent
import com.zalrilio.android.cards.creditcard.wishlist.domain.model.PreWishlistSelectorDomain
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.GetWishlistInfoUseCase
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.RegisterInWishlistUseCase
import com.zalrilio.android.cards.creditcard.wishlist.domain.usecase.ValidateSelectorDataUseCase
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.mapper.PreWishlistMapper
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistEventModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistSelectorModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.PreWishlistSelectorUiState
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.SelectorFieldData
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.model.WishlistFieldType
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreWishlistViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val preWishlistMapper: PreWishlistMapper,
    private val getWishlistInfoUseCase: GetWishlistInfoUseCase,
    private val registerInWishlistUseCase: RegisterInWishlistUseCase,
    private val creditCardOnboardingAnalyticsSender: CreditCardOnboardingAnalyticsSender,
    private val validateSelectorDataUseCase: ValidateSelectorDataUseCase,
) : ViewModel() {

    /**
     * Holds the last option chosen for each field. Each stays null until chosen and is passed to
     * the validator as it stands.
     */
    private var salaryRange: String? = null
    /**
     * Assigned only when loading succeeds. It maps a selector id to its field type in
     * storeSelectedOption.
     */
    private lateinit var preWishlistSelectorDomain: List<PreWishlistSelectorDomain>
    private var employmentType: String? = null

    private val mutableUiState = MutableStateFlow(PreWishlistSelectorUiState())

    val uiState: StateFlow<PreWishlistSelectorUiState> = mutableUiState.asStateFlow()

    private val selectorModels = mutableStateListOf<PreWishlistSelectorModel>()
    val selectorModelsView: SnapshotStateList<PreWishlistSelectorModel> = selectorModels

    /**
     * With a buffered channel, trySend from the computation dispatcher does not suspend.
     * receiveAsFlow hands each event to a single collector once.
     */
    private val eventChannel = Channel<PreWishlistEventModel>(Channel.BUFFERED)

    val events: Flow<PreWishlistEventModel> = eventChannel.receiveAsFlow()

    private suspend fun submitRegistration(
        salaryRange: String,
        employmentType: String,
    ) {
        // Keeps the button disabled and loading while the request runs. On success it is not
        // re-enabled, because the screen navigates away.
        mutableUiState.update {
            it.copy(
                buttonIsEnabled = false,
                showButtonLoading = true,
            )
        }

        when (val result = registerInWishlistUseCase.register(salaryRange, employmentType)) {
            is Result.Success -> {
                creditCardOnboardingAnalyticsSender.dispatch(CreditCardOnboardingEvent.WishlistSuccessfulRegistration)
                eventChannel.trySend(PreWishlistEventModel.GoToWishlistScreen)
            }
            is Result.Error -> {
                // On failure, restores the button so the user can confirm again, then reports the
                // errors.
                mutableUiState.update {
                    it.copy(
                        buttonIsEnabled = true,
                        showButtonLoading = false,
                    )
                }
                eventChannel.trySend(PreWishlistEventModel.ShowError(result.errors))
            }
        }
    }

    private fun storeSelectedOption(optionSelected: String, id: String?) {
        // If the id is null or unknown, the field type is null, the else branch runs and nothing
        // is stored.
        val fieldType = preWishlistSelectorDomain.find { it.id == id }?.type
        when (fieldType) {
            WishlistFieldType.SALARY_RANGE -> salaryRange = optionSelected
            WishlistFieldType.EMPLOYMENT_TYPE -> employmentType = optionSelected
            else -> {}
        }
    }

    fun loadWishlistInfo(showAnalytics: Boolean) = viewModelScope.launch(
        dispatcherProvider.computation,
    ) {
        when (val result = getWishlistInfoUseCase.loadWishlistInfo()) {
            is Result.Success -> {
                // Clears loading only on success. On error, showLoading keeps its current value
                // and only the error event is sent.
                mutableUiState.update { it.copy(showLoading = false) }
                preWishlistSelectorDomain = result.data
                // Each domain entry becomes one selector model, in the same order.
                selectorModels.addAll(preWishlistSelectorDomain.map { preWishlistMapper.toModel(it) })
                // The form-shown event is sent only when showAnalytics is false.
                if (!showAnalytics) {
                    creditCardOnboardingAnalyticsSender.dispatch(CreditCardOnboardingEvent.WishlistRegistrationFormShown)
                }
            }
            is Result.Error -> {
                eventChannel.trySend(PreWishlistEventModel.ShowError(result.errors))
            }
        }
    }

    /**
     * Validates the stored, possibly null choices. Success forwards the values returned by the
     * validator to submitRegistration, and an error sends its single message wrapped in a list.
     */
    fun onConfirm() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val data = validateSelectorDataUseCase.validate(salaryRange, employmentType)) {
            is SelectorFieldData.Success -> submitRegistration(data.salaryRanges, data.employmentTypes)
            is SelectorFieldData.Error -> eventChannel.trySend(PreWishlistEventModel.ShowStringError(listOf(data.error)))
        }
    }

    fun onItemSelected(
        optionSelected: String,
        id: String,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Does nothing when no selector has this id, for example before loading has filled the
        // list.
        val itemToUpdate = selectorModelsView.find { it.id == id } ?: return@launch
        val index = selectorModelsView.indexOf(itemToUpdate)

        if (index == -1) return@launch

        // Stores the choice before validating, so the check below sees the new value.
        storeSelectedOption(optionSelected, id)

        // Assigning a copied model to the snapshot list is what makes the change visible to
        // Compose. The title then shows the chosen option.
        selectorModelsView[index] = selectorModelsView[index].copy(selectorTitle = optionSelected)
        // The button is enabled only when both current choices pass validation. Choosing just a
        // salary range leaves it disabled if the validator returns an error for the missing
        // employment type.
        val isButtonEnabled = when (validateSelectorDataUseCase.validate(salaryRange, employmentType)) {
            is SelectorFieldData.Success -> true
            is SelectorFieldData.Error -> false
        }

        mutableUiState.update { it.copy(buttonIsEnabled = isButtonEnabled) }
    }
}
