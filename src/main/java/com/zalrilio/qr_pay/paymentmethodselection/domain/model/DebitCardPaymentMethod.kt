/*
 * Represents a debit card as a selectable payment method, wrapping the card data and an optional
 * user balance. It checks a payment amount against the card's status, its point-of-sale limit and
 * the balance. validate is the entry point required by PaymentMethodOption and forwards only the
 * amount.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.domain.models.paymentconfiguration.PaymentConfigurationValidationResult
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard.DebitCardDto
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard.DebitCardStatus
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard.DebitCardType
import com.zalrilio.qr_pay.tracking.amplitude.QrAmplitudePaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitCardPaymentMethod(
    override val id: String,
    val card: DebitCardDto,
    val userBalance: Long? = null,
) : PaymentMethodOption(id) {

    override val paymentType: QrAmplitudePaymentType = QrAmplitudePaymentType.DEBIT_CARD
    val isPaused: Boolean
        get() = card.status == DebitCardStatus.PAUSED

    val isNotPlastic: Boolean
        get() = card.type != DebitCardType.PLASTIC

    /**
     * Checks run in a fixed order and the first failure wins: paused card, then card limit, then
     * balance. For example, a paused card asked for an amount over its limit reports only the
     * paused-card error.
     */
    private fun validateAmount(amount: Long): PaymentConfigurationValidationResult {
        if (isPaused) {
            return PaymentConfigurationValidationResult(
                isValid = false,
                messageId = R.string.paused_card_error
            )
        }
        // A null limits or a null posArs means no card limit applies. An amount equal to the limit
        // passes, because only a strictly greater amount fails.
        if (card.limits?.posArs != null && amount > card.limits.posArs) {
            return PaymentConfigurationValidationResult(
                isValid = false,
                messageId = R.string.amount_is_over_card_limit_error
            )
        }
        // An unknown balance skips this check. With a balance of 500, an amount of 501 fails and
        // 500 passes.
        if (userBalance != null && amount > userBalance) {
            return PaymentConfigurationValidationResult(
                isValid = false,
                messageId = R.string.amount_is_over_real_balance
            )
        }
        return PaymentConfigurationValidationResult(isValid = true)
    }

    /**
     * The selected installment option in the configuration plays no part in this validation.
     */
    override fun validate(paymentConfiguration: QrPaymentConfiguration): PaymentConfigurationValidationResult {
        return validateAmount(paymentConfiguration.amount)
    }
}
