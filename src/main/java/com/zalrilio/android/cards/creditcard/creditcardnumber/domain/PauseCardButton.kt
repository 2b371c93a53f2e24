/*
 * A sensitive-data button that pauses the card. After setCreditCardId stores the target id,
 * collecting onAction emits a loading state, calls the pause use case, and then emits one final
 * state with a success or error toast. Only the success state also carries dismissBottomSheet, so
 * the sheet closes on success and stays open on error.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.ButtonUiState
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.PauseCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PauseCardButton(
    private val getStringUtil: GetStringUtil,
    private val pauseCreditCardUseCase: PauseCreditCardUseCase
) : SensibleDataButton {

    /**
     * Set by setCreditCardId and read inside onAction's flow, so the setter must run first or the
     * lateinit access throws.
     */
    private lateinit var creditCardId: String

    override fun createActionButton(): CreditCardActionButtonModel =
        CreditCardActionButtonModel(
            title = getStringUtil.getFormattedString(R.string.credit_card_pause_button_text),
            iconRes = R.drawable.ic_pause_completely
        )

    override suspend fun onAction(): Flow<ButtonUiState> = flow {

        // Emitted before the suspending pause call so the UI can show progress while the call
        // runs.
        emit(ButtonUiState(showLoading = true))

        when (pauseCreditCardUseCase.pauseCreditCard(creditCardId)) {
            is Result.Success -> {
                emit(
                    ButtonUiState(
                        toastModal = ToastModalUiModel(
                            iconId = CoreR.drawable.ic_success_filled_green,
                            messageId = R.string.pause_credit_card_success_message
                        ),
                        showLoading = false,
                        dismissBottomSheet = NullModel()
                    )
                )
            }
            is Result.Error -> {
                // This state has no dismissBottomSheet, which leaves the sheet open after a failed
                // pause.
                emit(
                    ButtonUiState(
                        toastModal = ToastModalUiModel(
                            iconId = R.drawable.ic_warning_circle_red,
                            messageId = R.string.pause_credit_card_error_message
                        ),
                        showLoading = false,
                    )
                )
            }
        }
    }

    /**
     * Returns this, so the call can be chained inside the button list builder.
     */
    fun setCreditCardId(creditCardId: String): PauseCardButton {
        this.creditCardId = creditCardId
        return this
    }
}
