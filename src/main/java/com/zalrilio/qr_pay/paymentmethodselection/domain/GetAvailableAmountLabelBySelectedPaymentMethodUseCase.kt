/*
 * Builds the available-amount label shown for the selected payment method by filling GetStringUtil
 * string resources. getAvailableAmountLabel dispatches on the method type. Account balance and
 * debit card always give an available label. Credit cards depend on both the installment option
 * and the kind of limit, which creditCardLabel resolves.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardAvailableLimits
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.screen.AvailableAmountLabel

internal class GetAvailableAmountLabelBySelectedPaymentMethodUseCase(
    private val getStringUtil: GetStringUtil
) {

    private fun creditCardLabel(
        creditCardOptionModel: CreditCardPaymentMethod,
        selectedInstallmentOption: InstallmentOption
    ): AvailableAmountLabel {
        // Only unified and unfolded limits produce a label; any other kind, such as
        // UnavailableLimits, gives an unavailable label.
        val label = when (creditCardOptionModel.availableLimits) {
            is CreditCardAvailableLimits.UnifiedAvailableLimit -> {
                val total = (creditCardOptionModel.availableLimits as CreditCardAvailableLimits.UnifiedAvailableLimit).total
                val creditCardOptionSelectedLabel = getStringUtil.getStringWithVarArgs(
                    R.string.available_unified_limit,
                    total.toLong().formatCentsPlain()
                )
                AvailableAmountLabel.available(value = creditCardOptionSelectedLabel)
            }

            is CreditCardAvailableLimits.UnfoldedAvailableLimit -> {
                // With unfolded limits, the installment option picks which amount is shown:
                // singlePayment when isSingleInstallment() is true, installmentsPayment otherwise.
                // For example, with singlePayment 50000 and installmentsPayment 20000, a
                // single-installment option shows 50000 and any other option shows 20000.
                val isSingleInstallment =
                    selectedInstallmentOption.isSingleInstallment()
                val creditCardOptionSelectedLabel = if (!isSingleInstallment) {
                    val value =
                        (creditCardOptionModel.availableLimits as CreditCardAvailableLimits.UnfoldedAvailableLimit).installmentsPayment

                    getStringUtil.getStringWithVarArgs(
                        R.string.available_installments_limit,
                        value.toLong().formatCentsPlain()
                    )
                } else {
                    val value =
                        (creditCardOptionModel.availableLimits as CreditCardAvailableLimits.UnfoldedAvailableLimit).singlePayment
                    getStringUtil.getStringWithVarArgs(
                        R.string.available_single_payment_limit,
                        value.toLong().formatCentsPlain()
                    )
                }
                AvailableAmountLabel.available(value = creditCardOptionSelectedLabel)
            }

            else -> {
                AvailableAmountLabel.unavailable()
            }
        }
        return label
    }

    fun getAvailableAmountLabel(
        selectedPaymentMethod: PaymentMethodOption,
        selectedInstallmentOption: InstallmentOption?
    ): AvailableAmountLabel {
        return when (selectedPaymentMethod) {
            is AccountBalancePaymentMethod -> {
                // userBalanceToShow is passed as it is, with no cents formatting, unlike the debit
                // card branch.
                val label =
                    getStringUtil.getStringWithOptionalParam(
                        R.string.available_balance,
                        selectedPaymentMethod.userBalanceToShow
                    )
                AvailableAmountLabel.available(value = label)
            }

            is DebitCardPaymentMethod -> {
                // A null userBalance stays null through the safe call and is passed to
                // getStringWithOptionalParam, yet the label is still marked available.
                val label =
                    getStringUtil.getStringWithOptionalParam(
                        R.string.available_balance,
                        selectedPaymentMethod.userBalance?.formatCentsPlain()
                    )
                AvailableAmountLabel.available(value = label)
            }

            is CreditCardPaymentMethod -> {
                // With no installment option the function returns an unavailable label at once,
                // even for unified limits, whose total does not depend on the option.
                if (selectedInstallmentOption == null) {
                    return AvailableAmountLabel.unavailable()
                }
                creditCardLabel(selectedPaymentMethod, selectedInstallmentOption)
            }
        }
    }
}
