/*
 * A sensitive-data button that copies the full card number. The caller injects the number through
 * setCreditCardNumber, then collects onAction, which emits a single state carrying a success toast
 * and the number to copy. The number is held in a lateinit field, so setCreditCardNumber has to
 * run before onAction's flow is collected.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.ButtonUiState
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.CreditCardNumber
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CopyButton(private val getStringUtil: GetStringUtil) : SensibleDataButton {

    /**
     * Reading this before setCreditCardNumber throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCardNumber: CreditCardNumber

    override fun createActionButton(): CreditCardActionButtonModel =
        CreditCardActionButtonModel(
            title = getStringUtil.getFormattedString(R.string.copy_card_number_button_text),
            iconRes = R.drawable.ic_copy_card_number
        )

    override suspend fun onAction(): Flow<ButtonUiState> = flow {
        val model = ToastModalUiModel(
            iconId = CoreR.drawable.ic_success_filled_green,
            messageId = R.string.number_copied_toast_message
        )
        emit(ButtonUiState(toastModal = model, dataToCopy = DataToCopy(creditCardNumber.fullNumber)))
    }

    /**
     * Returns the same instance, so the call can be chained straight into a list add.
     */
    fun setCreditCardNumber(creditCardNumber: CreditCardNumber): CopyButton {
        this.creditCardNumber = creditCardNumber
        return this
    }
}
