/*
 * Loads the card colour options for an onboarding type, publishes each UI change as one-shot
 * events through a single LiveData, and saves the chosen colour. Work runs on the computation
 * dispatcher, and emitModel switches to the main dispatcher for every emission. fetchCardsJustOnce
 * must run before onCreditCardColorClick, because the click handler reads the lateinit onboarding
 * type. Card images are prefetched after a successful load and evicted when the ViewModel is
 * cleared.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice.SaveOnboardingUserChoiceUseCaseProvider
import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData
import com.zalrilio.android.cards.creditcard.core.model.core.DomainResult
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.selectcardcolor.domain.GetCreditCardColorForSelectedPlanUsecase
import com.zalrilio.android.cards.creditcard.selectcardcolor.model.CreditCardColor
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.model.CreditCardColorScreenUiModel
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils.PrefetchFacade
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCreditCardColorViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCreditCardColorForSelectedPlanUsecase: GetCreditCardColorForSelectedPlanUsecase,
    private val saveOnboardingUserChoiceUseCaseProvider: SaveOnboardingUserChoiceUseCaseProvider,
    private val prefetchFacade: PrefetchFacade,
) : ViewModel() {
    /**
     * Stays null until a load succeeds, so error results leave it null and let a later
     * fetchCardsJustOnce call try again.
     */
    private var cards: List<CreditCardColor>? = null
    /**
     * Reading this before fetchCardsJustOnce has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creditCardOnboardingType: CreditCardOnboardingType
    private var selectedColor: CreditCardColor? = null
    /**
     * Holds the previous hex so the next selection can emit a from-to colour transition.
     */
    private var selectedColorCode: String? = null

    private val screenModelData: MutableLiveData<CreditCardColorScreenUiModel> = MutableLiveData()
    val screenModel = screenModelData as LiveData<CreditCardColorScreenUiModel>

    /**
     * Every call builds a fresh model where only the passed arguments become events, so each
     * emission carries just that step's changes.
     */
    private suspend fun emitModel(
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null,
        cards: List<CreditCardColor>? = null,
        selectedColor: CreditCardColor? = null,
        blockingError: String? = null,
        errors: List<ServerError>? = null,
        colorChanged: Pair<String?, String>? = null,
    ) {
        withContext(dispatcherProvider.main) {
            screenModelData.value = CreditCardColorScreenUiModel(
                showLoading = showLoading?.toEvent(),
                hideLoading = hideLoading?.toEvent(),
                showCards = cards?.toEvent(),
                showBlockingError = blockingError?.toEvent(),
                selectCard = selectedColor?.toEvent(),
                showError = errors?.toEvent(),
                changeColorsFromTo = colorChanged?.toEvent()
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Evicts the prefetched images once the ViewModel is gone.
        prefetchFacade.evictAll()
    }

    fun fetchCardsJustOnce(creditCardOnboardingType: CreditCardOnboardingType) = viewModelScope.launch(dispatcherProvider.computation) {
        this@SelectCreditCardColorViewModel.creditCardOnboardingType = creditCardOnboardingType
        // Cards are loaded only once; later calls just update the onboarding type
        if (cards != null) return@launch
        emitModel(showLoading = NullModel())
        when (val response = getCreditCardColorForSelectedPlanUsecase(creditCardOnboardingType)) {
            is DomainResult.Error -> emitModel(errors = response.errors)
            is DomainResult.DomainError -> emitModel(blockingError = response.domainError)
            is DomainResult.Success -> {
                cards = response.data
                // The first card becomes the default choice and is saved at once; with an empty
                // list nothing is saved or shown, and only hideLoading follows.
                response.data.firstOrNull()?.let {
                    saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType)
                        .saveChoice(OnboardingUserChoiceData.CreditCardColor(it.id, it.colorHex))

                    response.data.map { card -> card.cardImagen }.forEach { imageUrl -> prefetchFacade.prefetch(imageUrl) }
                    // There is no earlier colour yet, so the transition starts from null, for
                    // example null to the first card's hex.
                    emitModel(cards = response.data, selectedColor = it, colorChanged = null to it.colorHex)
                    selectedColorCode = it.colorHex
                    // Sets the first card as the selection only when nothing is selected yet.
                    if (this@SelectCreditCardColorViewModel.selectedColor == null) this@SelectCreditCardColorViewModel.selectedColor = it
                }
            }
        }

        // Runs after every outcome, errors included, so the loading state always ends.
        emitModel(hideLoading = NullModel())
    }

    fun onCreditCardColorClick(card: CreditCardColor) = viewModelScope.launch(dispatcherProvider.computation) {
        saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType)
            .saveChoice(OnboardingUserChoiceData.CreditCardColor(card.id, card.colorHex))
        selectedColor = card
        // After a load, for example "#A" to "#B"; with no earlier code, no transition is emitted.
        emitModel(selectedColor = card, colorChanged = selectedColorCode?.let { it to card.colorHex })
        selectedColorCode = card.colorHex
    }
}
