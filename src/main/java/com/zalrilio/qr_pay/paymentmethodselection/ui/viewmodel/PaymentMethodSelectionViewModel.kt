/*
 * Drives the QR payment method selection screen. It keeps one immutable screen model in a
 * MutableStateFlow and replaces it through copy() on each change, while the chosen payment method
 * and the debit card CVV state live in the shared configuration repository's data object. setUp
 * has to run first, because it gives the full option list to the filter and resolves the first
 * selection. Later user taps, CVV verification results and dialog actions all read and write that
 * same repository data, then select a method or show a bottom sheet, CVV request or dialog. For
 * debit cards the CVV comes from the keychain, from the card itself (saved to the keychain, then
 * deleted from the backend) or from the user.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.paymentmethodscommon.domain.DeleteDebitCardCvvFromBackendUseCase
import com.zalrilio.android.security.keychain.repository.cvv.usecase.GetCvvUseCase
import com.zalrilio.android.security.keychain.repository.cvv.usecase.SaveDebitCardCvvUseCase
import com.zalrilio.qr_pay.domain.CvvRequestInputModel
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.domain.models.DebitCardLastFourNumberModel
import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepository
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetAvailableAmountLabelBySelectedPaymentMethodUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardCvvState
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.GetDefaultMethodForCurrentAvailableMethodsUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.PaymentMethodFilter
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.AvailableAmountLabel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.InstallmentsState
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.PaymentMethodSelectionScreenUiModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.SelectorBottomSheetModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.SelectorButtonState
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbutton.QrPaymentMethodTypeButtonModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All collaborators are injected. The filter and the configuration repository carry state between
 * calls, so each method here depends on what earlier calls stored in them.
 */
internal class PaymentMethodSelectionViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAvailableAmountLabelBySelectedPaymentMethodUseCase: GetAvailableAmountLabelBySelectedPaymentMethodUseCase,
    private val getDefaultMethodForCurrentAvailableMethodsUseCase: GetDefaultMethodForCurrentAvailableMethodsUseCase,
    private val paymentMethodFilter: PaymentMethodFilter,
    private val getDebitCardCvvFromKeychainUseCase: GetCvvUseCase,
    private val saveDebitCardCvvUseCase: SaveDebitCardCvvUseCase,
    private val deleteDebitCardCvvFromBackendUseCase: DeleteDebitCardCvvFromBackendUseCase,
    private val configurationDataRepository: QrPaymentConfigurationRepository,
) : ViewModel() {

    /**
     * The screen starts with the selector button loading, no available amount, no installments and
     * no bottom sheet until setUp selects a method. Fields not named here keep their constructor
     * defaults.
     */
    private val mutableStateFlow = MutableStateFlow(
        PaymentMethodSelectionScreenUiModel(
            showSlideToConfirm = true,
            selectorButtonState = SelectorButtonState.Loading,
            availableAmountLabel = AvailableAmountLabel.unavailable(),
            installmentsState = InstallmentsState.NotApplicable,
            showSelectorBottomSheet = null,
        ),
    )

    /**
     * Read-only view of the same flow; only this class writes through mutableStateFlow.
     */
    val uiStateFlow: StateFlow<PaymentMethodSelectionScreenUiModel> = mutableStateFlow

    /**
     * Forwards the same list to setUp and returns the Job that setUp launched.
     */
    fun setUpPaymentMethods(paymentMethods: List<PaymentMethodOption>) = setUp(paymentMethods)

    /**
     * Runs on the computation dispatcher inside viewModelScope, so the work is cancelled together
     * with the ViewModel. Calling it again with a new list repeats the whole resolution against
     * that list.
     */
    fun setUp(paymentMethods: List<PaymentMethodOption>) = viewModelScope.launch(dispatcherProvider.computation) {

        // Set the full list of available payment methods so filters
        // can refer to it when deciding which subset to display later.
        paymentMethodFilter.setOriginalList(paymentMethods)

        // Keep a reference to any previously selected payment method so
        // the user's explicit choice persists across payment options updates.
        var selectedPaymentMethod = configurationDataRepository.data.paymentMethod

        // If there's no previously selected payment method or it no longer
        // exists in the provided list, compute a default using the
        // currently filtered methods.
        if (selectedPaymentMethod == null || !paymentMethods.contains(selectedPaymentMethod)) {
            // Start with a filtered view that accounts for current CVV state.
            val filteredMethods = paymentMethodFilter.getFilteredMethods(configurationDataRepository.data.cvvState)
            // Ask the domain use case to resolve the default method among the
            // filtered list, not the full list, to stay consistent with CVV rules.
            selectedPaymentMethod = getDefaultMethodForCurrentAvailableMethodsUseCase.getDefaultMethod(filteredMethods)
        }

        // Persist the resolved selection in the shared configuration repository.
        configurationDataRepository.data.paymentMethod = selectedPaymentMethod

        // When a debit card exists in the available list, decide whether to store its CVV in the keychain (secure storage).
        val debitCardPaymentMethod = paymentMethods.filterIsInstance<DebitCardPaymentMethod>().firstOrNull()
        // The !! on the card and its cvv are reached only when shouldSaveDebitCardCvvInKeyChain
        // returned true, which needs a non-null option and a non-null, non-empty cvv. Only the
        // first debit card in the list is considered.
        if (shouldSaveDebitCardCvvInKeyChain(debitCardPaymentMethod)) saveDebitCardCvvInKeyChain(
            debitCardPaymentMethod!!.card.id,
            debitCardPaymentMethod.card.cvv!!,
        )

        // If the resolved selection is a debit card and we still don't know the CVV,
        // trigger the automatic selection flow. This will attempt to read a cached CVV
        // and select the method if found, or prompt the user to enter CVV if needed.
        if (selectedPaymentMethod is DebitCardPaymentMethod &&
            configurationDataRepository.data
                .cvvState == DebitCardCvvState.UserDidntEnterCvvYet
        ) {
            // Suspends while the keychain is read. A stored CVV selects the card; otherwise a
            // dialog is shown, or a virtual card is handled without a CVV.
            onDebitCardWasSelectedAutomatically(selectedPaymentMethod)
        } else {
            // Selects the method stored above. This includes a debit card whose CVV state is
            // anything other than UserDidntEnterCvvYet.
            selectPaymentMethod(configurationDataRepository.data.paymentMethod!!)
        }
    }

    /* Method returns whether should save the new debit card cvv in the security storage or not.*/
    private suspend fun shouldSaveDebitCardCvvInKeyChain(debitCardOption: DebitCardPaymentMethod?): Boolean {
        // The keychain is read only when an option with a card id exists; oldCvv stays null
        // otherwise.
        val oldCvv = debitCardOption?.card?.id?.let { getDebitCardCvvFromKeychainUseCase.getCvv(cardId = it) }
        val newCvv = debitCardOption?.card?.cvv
        // True only when there is a card, its new cvv is non-empty and it differs from the
        // keychain copy. Example: if the keychain already holds the same value as card.cvv, the
        // result is false and nothing is written. If the keychain returns null and card.cvv is
        // set, the result is true.
        return !(debitCardOption == null || newCvv == null || newCvv.isEmpty() || oldCvv == newCvv)
    }

    /**
     * The backend copy is deleted only after the keychain write reports success, so a failed save
     * leaves the backend CVV in place.
     */
    private suspend fun saveDebitCardCvvInKeyChain(debitCardId: Int, newCvv: String) {
        val isCvvSaved = saveDebitCardCvvUseCase.saveCvv(cardId = debitCardId, cvv = newCvv)
        if (isCvvSaved)
            deleteDebitCardCvvFromBackendUseCase.deleteCvv(debitCardId)
    }

    /**
     * Routes the result of the CVV verification screen. Any other result type is ignored and
     * leaves the state unchanged.
     */
    fun handleVerificationResult(verificationResult: VerificationCvvDebitCardResult) {
        when (verificationResult.verificationCvvDebitCardResultType) {
            VerificationCvvDebitCardResultType.ON_BACK_PRESSED -> {
                handleVerificationBackPressed()
            }

            VerificationCvvDebitCardResultType.NO_NEAR_DEBIT_CARD -> {
                handleNoNearDebitCard()
            }

            VerificationCvvDebitCardResultType.SUCCESSFULLY -> {
                getVerificationSuccessfully(verificationResult)
            }

            else -> {}
        }
    }

    fun handleInformativeDialogAction(dialog: PaymentMethodSelectionInformativeDialog) {
        // The go-to-home dialog only sets the goToMainActivity event; the repository data is left
        // as it is.
        if (dialog == PaymentMethodSelectionInformativeDialog.CantPayWithVirtualDebitCardGoToHome) {
            clearPendingEvent()
        } else if (dialog == PaymentMethodSelectionInformativeDialog.CantPayWithVirtualDebitCardUseAnotherPaymentMethod) {
            // The current method is swapped only if it is a debit card. If the filter finds no
            // non-debit option under the current CVV state, the user is sent home instead.
            if (configurationDataRepository.data
                    .paymentMethod is DebitCardPaymentMethod
            ) {
                val nextPaymentMethod = paymentMethodFilter.getFirstNonDebitCard(
                    configurationDataRepository
                        .data.cvvState,
                )
                if (nextPaymentMethod == null) {
                    clearPendingEvent()
                    return
                }
                configurationDataRepository.data.paymentMethod = nextPaymentMethod
            }
            // The method stored after the swap is selected again, then the sheet opens with the
            // methods filtered for the current CVV state.
            configurationDataRepository.data.paymentMethod?.let { selectPaymentMethod(it) }
            showSelectorBottomSheet(
                paymentMethodFilter.getFilteredMethods(
                    configurationDataRepository.data
                        .cvvState,
                ),
            )
        } else if (dialog == PaymentMethodSelectionInformativeDialog.PlasticCvvIsRequiredToContinue) {
            // The CVV request opens again only when the current method is still a debit card;
            // otherwise this dialog action does nothing.
            val paymentMethod = configurationDataRepository.data.paymentMethod
            if (paymentMethod is DebitCardPaymentMethod) {
                showCvvRequest(paymentMethod)
            }
        }
    }

    /**
     * Stores a new goToMainActivity event; nothing else in the state changes.
     */
    private fun clearPendingEvent() {
        mutableStateFlow.update { current -> current.copy(goToMainActivity = Event(NullModel())) }
    }

    /**
     * A success result that carries no CVV model is handled the same way as the user having no
     * card at hand.
     */
    private fun getVerificationSuccessfully(verificationResult: VerificationCvvDebitCardResult) {

        val newCvv = verificationResult.debitCardCvvModel
        if (newCvv == null) {
            handleNoNearDebitCard()
            return
        }

        applyEnteredCvv(newCvv)
    }

    /**
     * The CVV is marked as unreachable first, so the filter call below returns only the methods
     * usable without it. If that list is empty, nothing is selected or shown, and the repository
     * keeps the earlier method.
     */
    private fun handleNoNearDebitCard() {
        configurationDataRepository.data
            .cvvState = DebitCardCvvState.UserDoesntHaveAccessToHisCvv
        val filteredMethods = paymentMethodFilter
            .getFilteredMethods(configurationDataRepository.data.cvvState)

        if (filteredMethods.isNotEmpty()) {
            // The first filtered method becomes both the stored and the displayed choice before
            // the sheet opens, because showSelectorBottomSheet reads the stored method as its
            // selected option.
            val fallbackMethod = filteredMethods.first()
            configurationDataRepository.data.paymentMethod = fallbackMethod

            selectPaymentMethod(fallbackMethod)
            showSelectorBottomSheet(filteredMethods)
        }
    }

    /**
     * Backing out of CVV entry: if the CVV was never entered and the filter reports the single
     * debit card as the only option, the user is told that the plastic CVV is required. Otherwise
     * a non-debit method is selected when one exists, and the sheet opens.
     */
    private fun handleVerificationBackPressed() {
        if (configurationDataRepository.data
                .cvvState == DebitCardCvvState.UserDidntEnterCvvYet && paymentMethodFilter
                .isSingleDebitCardOnly(
                    configurationDataRepository.data
                        .cvvState,
                )
        ) {
            showDialog(
                PaymentMethodSelectionInformativeDialog.PlasticCvvIsRequiredToContinue,
            )
        } else {
            // If no non-debit card exists, the stored method stays as it was and the sheet still
            // opens with it preselected.
            paymentMethodFilter.getFirstNonDebitCard(configurationDataRepository.data.cvvState)
                ?.let { nonDebitCard ->
                    configurationDataRepository.data.paymentMethod = nonDebitCard
                    selectPaymentMethod(nonDebitCard)
                }

            showSelectorBottomSheet(
                paymentMethodFilter.getFilteredMethods(
                    configurationDataRepository.data
                        .cvvState,
                ),
            )
        }
    }

    /**
     * Stores the entered CVV in the state, then selects the current method again to refresh the
     * button and amount label. The CVV is not written to the keychain here.
     */
    private fun applyEnteredCvv(newCvv: DebitCardCvvModel) {
        configurationDataRepository.data.cvvState = DebitCardCvvState.UserHasEnteredCvv(newCvv)
        configurationDataRepository.data.paymentMethod?.let { selectPaymentMethod(it) }
    }

    /**
     * Recomputes only the amount label, from the stored method and installment. It returns null
     * and does nothing when no method is stored.
     */
    fun refreshAvailableAmountLabel() =
        configurationDataRepository.data.paymentMethod?.let {
            updateAvailableAmountLabel(it, configurationDataRepository.data.installmentOption)
        }

    /**
     * The option is stored and displayed before any CVV lookup, so the screen updates while the
     * keychain read is still pending.
     */
    fun onPaymentMethodSelected(option: PaymentMethodOption) = viewModelScope.launch(dispatcherProvider.computation) {
        // Persist the newly selected method so it's the chosen payment method.
        // Persist the user's selection so other parts of the flow can read it.
        configurationDataRepository.data.paymentMethod = option

        // Update UI elements (button state, installments, and available amount) to reflect the chosen method.
        // Update UI state reflecting the new payment method.
        selectPaymentMethod(option)

        // If the chosen method is not a debit card, no CVV handling is needed; exit early.
        if (option !is DebitCardPaymentMethod) return@launch

        // Try to fetch a stored CVV for the selected debit card from secure storage.
        // Retrieve any stored CVV for this card.
        val storedCvv = getDebitCardCvvFromKeychainUseCase.getCvv(cardId = option.card.id)

        // If a stored CVV exists and is not empty, mark the CVV state accordingly and stop here.
        // If a stored CVV exists, mark state and we're done.
        if (!storedCvv.isNullOrEmpty()) {
            // Only the CVV state is set here; the method was already displayed by
            // selectPaymentMethod above.
            configurationDataRepository.data
                .cvvState = DebitCardCvvState.CvvIsStoredInKeyChain(DebitCardCvvModel.requireValue(storedCvv))
            return@launch
        } else if (option.isNotPlastic.not()) {
            // If no CVV stored and the card could be plastic, guide the user to verify (e.g., show CVV request dialog).
            showCvvRequest(debitCardOption = option)
        } else {
            //If no CVV stored and it's virtual, check if we can use it without CVV
            tryToSelectVirtualDebitCardWithoutCvv(option)
        }
    }

    /**
     * Opens the sheet with the methods allowed under the current CVV state. Nothing happens if no
     * method is stored yet, because showSelectorBottomSheet needs a current method.
     */
    fun showPaymentMethodSelector() {
        showSelectorBottomSheet(paymentMethodFilter.getFilteredMethods(configurationDataRepository.data.cvvState))
    }

    /**
     * Follows the same keychain branches as onPaymentMethodSelected. The difference is that a
     * plastic card without a stored CVV gets the PlasticCvvIsRequiredToContinue dialog instead of
     * the CVV request. The method is selected only when a CVV is found.
     */
    private suspend fun onDebitCardWasSelectedAutomatically(debitCardOption: DebitCardPaymentMethod) {
        // Holds the keychain CVV string for the card, which is null or empty when none is stored.
        val debitCardPaymentMethod = getDebitCardCvvFromKeychainUseCase.getCvv(debitCardOption.card.id)

        if (!debitCardPaymentMethod.isNullOrEmpty()) {
            configurationDataRepository.data
                .cvvState = DebitCardCvvState.CvvIsStoredInKeyChain(DebitCardCvvModel.requireValue(debitCardPaymentMethod))

            selectPaymentMethod(debitCardOption)
        } else {
            if (!debitCardOption.isNotPlastic)
                showDialog(
                    PaymentMethodSelectionInformativeDialog.PlasticCvvIsRequiredToContinue,
                )
            else
                tryToSelectVirtualDebitCardWithoutCvv(debitCardOption)
        }
    }

    /**
     * Handles a virtual card. With no CVV on the card, the state becomes
     * UserDoesntHaveAccessToHisCvv and a dialog tells the user either to go home (the debit card
     * is the only method left) or to pick another. With a CVV, it is saved to the keychain and
     * deleted from the backend only if saved. It is then marked as stored even when the save
     * failed, and the current method is selected again.
     */
    private suspend fun tryToSelectVirtualDebitCardWithoutCvv(debitCardOption: DebitCardPaymentMethod) {
        val newCvv = debitCardOption.card.cvv
        if (newCvv.isNullOrEmpty()) {
            configurationDataRepository.data.cvvState = DebitCardCvvState.UserDoesntHaveAccessToHisCvv
            if (paymentMethodFilter.isSingleDebitCardOnly(DebitCardCvvState.UserDoesntHaveAccessToHisCvv))
                showDialog(PaymentMethodSelectionInformativeDialog.CantPayWithVirtualDebitCardGoToHome)
            else
                showDialog(PaymentMethodSelectionInformativeDialog.CantPayWithVirtualDebitCardUseAnotherPaymentMethod)
        } else {
            val cardId = debitCardOption.card.id

            val isCvvSaved = saveDebitCardCvvUseCase.saveCvv(cardId = cardId, cvv = newCvv)
            if (isCvvSaved)
                deleteDebitCardCvvFromBackendUseCase.deleteCvv(cardId)

            configurationDataRepository.data
                .cvvState = DebitCardCvvState.CvvIsStoredInKeyChain(DebitCardCvvModel.requireValue(newCvv))
            configurationDataRepository.data.paymentMethod?.let { selectPaymentMethod(it) }
        }
    }

    /**
     * Every path that shows a method goes through here. It sets a new paymentMethodSelected event,
     * then refreshes the button and installments and the amount label with the stored installment.
     * It does not store the option itself; callers write
     * configurationDataRepository.data.paymentMethod when they need to.
     */
    private fun selectPaymentMethod(option: PaymentMethodOption) {
        mutableStateFlow.update { current ->
            current.copy(paymentMethodSelected = Event(NullModel()))
        }

        updateSelectedMethodState(option)
        updateAvailableAmountLabel(option, configurationDataRepository.data.installmentOption)
    }

    /**
     * Installments appear only for credit cards that report installment options. Example: a credit
     * card with 3 options gives Ready with the hint shown; with exactly 1 option the hint is
     * hidden; a debit card gives NotApplicable.
     */
    private fun updateSelectedMethodState(option: PaymentMethodOption) {
        mutableStateFlow.update { current ->
            current.copy(
                selectorButtonState = SelectorButtonState.Ready(
                    model = QrPaymentMethodTypeButtonModel.fromPaymentMethodOption(option),
                ),
                installmentsState = if (option is CreditCardPaymentMethod && option.hasInstallmentOptions()) {
                    InstallmentsState.Ready(
                        list = option.installmentOptions,
                        shouldShowHint = option.installmentOptions.size > 1,
                    )
                } else {
                    InstallmentsState.NotApplicable
                },
            )
        }
    }

    /**
     * The label comes from the use case for the given method and installment; a null installment
     * is passed on unchanged.
     */
    private fun updateAvailableAmountLabel(option: PaymentMethodOption, installment: InstallmentOption?) {
        mutableStateFlow.update { current ->
            current.copy(
                availableAmountLabel = getAvailableAmountLabelBySelectedPaymentMethodUseCase.getAvailableAmountLabel(
                    selectedPaymentMethod = option,
                    selectedInstallmentOption = installment,
                ),
            )
        }
    }

    /**
     * Does nothing when no method is stored, since the sheet needs a selected option. The given
     * list is shown as it is.
     */
    private fun showSelectorBottomSheet(paymentMethods: List<PaymentMethodOption>) {
        configurationDataRepository.data.paymentMethod?.let { currentMethod ->
            mutableStateFlow.update { current ->
                current.copy(
                    showSelectorBottomSheet = Event(
                        SelectorBottomSheetModel(
                            selectedOption = currentMethod,
                            options = paymentMethods,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Builds the CVV request from the card's last four digits; when lastFour is null the field is
     * set to null and no request is built. isDebitCardOnlyPaymentMethod is true when no method
     * passes the filter under UserDoesntHaveAccessToHisCvv, so there is no way to pay without the
     * CVV.
     */
    private fun showCvvRequest(debitCardOption: DebitCardPaymentMethod) {
        mutableStateFlow.update { currentState ->
            currentState.copy(
                showRequestDebitCardCvv = debitCardOption.card.lastFour?.let { lastFour ->
                    CvvRequestInputModel(
                        debitCardLastFourNumberModel = DebitCardLastFourNumberModel.requireValid(lastFour),
                        isDebitCardOnlyPaymentMethod = paymentMethodFilter
                            .getFilteredMethods(DebitCardCvvState.UserDoesntHaveAccessToHisCvv)
                            .isEmpty(),
                    ).toEvent()
                },
            )
        }
    }

    /**
     * Replaces any pending informative dialog event with this type.
     */
    private fun showDialog(type: PaymentMethodSelectionInformativeDialog) {
        mutableStateFlow.update { current ->
            current.copy(showInformativeDialogModel = Event(type))
        }
    }
}
