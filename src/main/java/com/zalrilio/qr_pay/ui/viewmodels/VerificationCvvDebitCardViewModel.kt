/*
 * Holds the state of a debit-card CVV check in one StateFlow of VerificationCvvUiModel, and each
 * public call copies the current value with one field changed. saveCvv keeps the entered CVV in
 * SavedStateHandle, and postResult reads it back only for SUCCESSFULLY, so saveCvv must come first
 * for the result to carry the model. Dialog choices passed to onDialogAction either emit a
 * go-to-main event or post a NO_NEAR_DEBIT_CARD result.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.domain.usecase.GetSpannableVerificationCvvDebitCardUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResult
import com.zalrilio.qr_pay.paymentmethodselection.domain.contract.VerificationCvvDebitCardResultType
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection.PaymentMethodSelectionInformativeDialog
import com.zalrilio.qr_pay.ui.uimodel.VerificationCvvUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerificationCvvDebitCardViewModel(
    private val dispatcher: CoroutinesDispatcherProvider,
    private val getSpannableVerificationCvvDebitCardUseCase: GetSpannableVerificationCvvDebitCardUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableState = MutableStateFlow(VerificationCvvUiModel())
    val uiState: StateFlow<VerificationCvvUiModel> = mutableState.asStateFlow()

    private fun clearPendingEvent(){
        // Sets a new goToMainActivity event rather than clearing one; dismissEvent reaches here
        // for the CantPayWithPlasticDebitCardGoToHome dialog.
        mutableState.update { it.copy(goToMainActivity = Event(NullModel())) }
    }

    private fun dismissEvent(){
        clearPendingEvent()
    }

    fun loadDescription(lastFourNumber: String?) = init(lastFourNumber)

    /**
     * The use case builds the explanation text from lastFourNumber, which is passed through even
     * when null, and the text is wrapped as a one-shot event.
     */
    fun init(lastFourNumber: String?) = viewModelScope.launch(dispatcher.computation) {
        mutableState.update {
            it.copy(
                explanationSpannableLastFourNumber = getSpannableVerificationCvvDebitCardUseCase
                    .buildCvvVerificationText(lastFourNumber).toEvent()
            )
        }
    }

    fun postCompletion(isComplete: Boolean) {
        mutableState.update { it.copy(showNextButton = Event(isComplete)) }
    }

    fun onDialogAction(dialog: PaymentMethodSelectionInformativeDialog) {
        // Any dialog other than these two is ignored.
        when (dialog) {
            PaymentMethodSelectionInformativeDialog.CantPayWithPlasticDebitCardGoToHome -> dismissEvent()
            PaymentMethodSelectionInformativeDialog.VerificationCvvUseAnotherPaymentMethod -> {
                postResult(VerificationCvvDebitCardResultType.NO_NEAR_DEBIT_CARD)
            }
            else -> {}
        }
    }

    fun postResult(verificationCvvDebitCardResultType: VerificationCvvDebitCardResultType) {
        mutableState.update {
            val result = if (verificationCvvDebitCardResultType == VerificationCvvDebitCardResultType.SUCCESSFULLY) {
                // Null if saveCvv has not stored a value in this handle, and the result then
                // carries no model.
                val model = savedStateHandle.get<DebitCardCvvModel>(DebitCardCvvModel.getTag())
                VerificationCvvDebitCardResult(verificationCvvDebitCardResultType, model).toEvent()
            } else {
                // Non-success results never carry the card model.
                VerificationCvvDebitCardResult(verificationCvvDebitCardResultType).toEvent()
            }
            it.copy(verificationCvvDebitCardResult = result)
        }
    }

    fun postDialogEvent(shouldShowCantPayWithPlastic: Boolean) {
        // True shows the go-home dialog and false shows the use-another-payment-method dialog; the
        // chosen action comes back through onDialogAction.
        if (shouldShowCantPayWithPlastic) {
            mutableState.update {
                it.copy(
                    showInformativeDialogModel = Event(PaymentMethodSelectionInformativeDialog.CantPayWithPlasticDebitCardGoToHome)
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    showInformativeDialogModel = Event(PaymentMethodSelectionInformativeDialog.VerificationCvvUseAnotherPaymentMethod)
                )
            }
        }
    }

    fun saveCvv(cvv: String) {
        // Stored under the same tag that postResult reads, so the CVV stays available until a
        // successful result is posted.
        savedStateHandle[DebitCardCvvModel.getTag()] = DebitCardCvvModel(cvv)
    }
}
