/*
 * Drives a card-delivery address screen: it loads a home address, lets the user switch between
 * that and another picked address, and saves the final choice. init must run first. It sets the
 * onboarding type, emits a title, then fetches the address. Later, the click handlers reshape the
 * shared homeOption and otherOption fields. Every handler runs on the computation dispatcher and
 * publishes through emitUiModel, which replaces the whole LiveData value on the main dispatcher.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.carddelivery.model.CreditCardDeliveryDataUiModel
import com.zalrilio.android.cards.creditcard.carddelivery.model.CreditCardDeliveryUiModel
import com.zalrilio.android.cards.creditcard.carddelivery.model.DeliveryAdressOptionModel
import com.zalrilio.android.cards.creditcard.core.domain.saveonboardingchoice.SaveOnboardingUserChoiceUseCaseProvider
import com.zalrilio.android.cards.creditcard.core.model.OnboardingUserChoiceData
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardDeliveryViewModel(
    private val cardRepository: CardsRepository,
    private val saveOnboardingUserChoiceUseCaseProvider: SaveOnboardingUserChoiceUseCaseProvider,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil
) : ViewModel() {
    /**
     * Title string resources, one per onboarding type, picked by the when in init.
     */
    companion object {
        private val FIRST_TIME_TITLE_RES = R.string.x1
        private val REQUESTING_AGAIN_TITLE_RES = R.string.z1
        private val EXTENSION_TITLE_RES = R.string.y1
    }

    /**
     * Null until init succeeds; the click handlers keep at most one of the two options selected.
     */
    private var homeOption: DeliveryAdressOptionModel? = null
    private var otherOption: DeliveryAdressOptionModel? = null
    /**
     * Set only in init, so calling onNextButtonClicked with a selected address before init has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCardOnboardingType: CreditCardOnboardingType
    /**
     * Fixed label option, passed unchanged into every data model.
     */
    private var newButtonOption: DeliveryAdressOptionModel = DeliveryAdressOptionModel(
        name = getStringUtil.getStringWithOptionalParam(R.string.w1)
    )

    private val mutableUiModel = MutableLiveData<CreditCardDeliveryUiModel>()
    val uiModel: LiveData<CreditCardDeliveryUiModel>
        get() = mutableUiModel

    /**
     * Builds a fresh model on each call, so any argument left out becomes null. For example, a
     * selection change emits no description, which clears showDeliveryDescription.
     */
    private suspend fun emitUiModel(
        showSkeleton: Boolean? = null,
        dataModel: CreditCardDeliveryDataUiModel? = null,
        goToNextStep: Event<NullModel>? = null,
        showError: Event<List<ServerError>>? = null,
        showDeliveryDescription: String? = null
    ) {
        // LiveData.value may only be set on the main thread, while every caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CreditCardDeliveryUiModel(
                showSkeleton = showSkeleton,
                showData = dataModel,
                goToNextStep = goToNextStep,
                showError = showError,
                showDeliveryDescription = showDeliveryDescription
            )
        }
    }

    /**
     * Stores the new address as the selected other option even when homeOption is null. It only
     * emits when a home option exists, so a pick made before init succeeds is kept but not shown.
     */
    private suspend fun updateOtherAddress(address: Address) {
        otherOption = DeliveryAdressOptionModel(address = address, isSelected = true)
        homeOption = homeOption?.copy(isSelected = false)
        homeOption
        ?.also {
            emitUiModel(
                dataModel = CreditCardDeliveryDataUiModel(
                    home = it,
                    other = otherOption,
                    newButton = newButtonOption
                )
            )
        }
    }

    fun init(
        creditCardOnboardingType: CreditCardOnboardingType
    ): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            this@CreditCardDeliveryViewModel.creditCardOnboardingType = creditCardOnboardingType

            // Exhaustive over the enum, so every onboarding type gets a title.
            val stringResId = when(creditCardOnboardingType) {
                CreditCardOnboardingType.FIRST_TIME_REQUESTING_CREDIT_CARD -> FIRST_TIME_TITLE_RES
                CreditCardOnboardingType.REQUESTING_PHYSICAL_CARD_AGAIN -> REQUESTING_AGAIN_TITLE_RES
                CreditCardOnboardingType.EXTENSION_FOR_OTHER -> EXTENSION_TITLE_RES
            }
            val titleText = getStringUtil.getStringWithOptionalParam(stringResId)
            // The title is shown before the repository call, so it appears while the address is
            // still loading.
            emitUiModel(showDeliveryDescription = titleText)

            // The data of a successful result is used directly as the home address.
            val response = cardRepository.getCardProducts()

           if (response is Result.Success) {
                val address = response.data
                // Home starts selected, so Next works without any extra tap.
                homeOption = DeliveryAdressOptionModel(address = address, isSelected = true)

                // The non-null assertion holds because homeOption was assigned just above.
                emitUiModel(
                    showSkeleton = false,
                    dataModel = CreditCardDeliveryDataUiModel(
                        home = homeOption!!,
                        other = otherOption,
                        newButton = newButtonOption
                    )
                )
            } else if (response is Result.Error) {
                // Result values that are neither Success nor Error emit nothing, so the screen
                // keeps only the title.
                val errors = Event(response.errors)
                emitUiModel(
                    showSkeleton = false,
                    showError = errors
                )
            }
        }
    }

    fun onHomeButtonClicked(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            homeOption = homeOption?.copy(isSelected = true)
            otherOption = otherOption?.copy(isSelected = false)

            homeOption
            ?.also {
                emitUiModel(
                    dataModel = CreditCardDeliveryDataUiModel(
                        home = it,
                        other = otherOption,
                        newButton = newButtonOption
                    )
                )
            }
        }
    }

    fun onNextButtonClicked(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Home is checked first. The result is null when nothing is selected or init has not
            // loaded an address.
            val userSelectedOption = when {
                homeOption?.isSelected ?: false -> homeOption
                otherOption?.isSelected ?: false -> otherOption
                else -> null
            }
            // Without a selected address, nothing is saved and no navigation happens.
            userSelectedOption?.address?.also { address ->
                val saveUserChoiceUseCase = saveOnboardingUserChoiceUseCaseProvider.getUseCase(creditCardOnboardingType)
                val userChoiceData = OnboardingUserChoiceData.Delivery(
                    deliveryInMainAddress = userSelectedOption == homeOption,
                    address = address
                )
                saveUserChoiceUseCase.saveChoice(userChoiceData)
                // Navigation is emitted only after saveChoice returns, so the choice is stored
                // before the next step starts.
                emitUiModel(goToNextStep = Event(NullModel()))
            }
        }
    }

    fun onOtherPlaceSelected(address: Address): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // The address comes from outside the screen and replaces any earlier other option.
            updateOtherAddress(address)
        }
    }
}
