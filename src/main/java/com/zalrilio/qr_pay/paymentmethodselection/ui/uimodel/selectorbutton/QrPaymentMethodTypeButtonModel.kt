/*
 * Lists the three payment method types the selector button can show, each pairing a string
 * resource for its label with a drawable resource for its icon. The companion maps a domain
 * payment method option onto the matching constant. That constant is the value
 * QrPaymentMethodSelectorButtonView.setData consumes.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbutton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

enum class QrPaymentMethodTypeButtonModel(
    @StringRes val paymentMethod: Int,
    @DrawableRes val icon: Int

) {
    /** Credit card payment method   */
    CREDIT_CARD(R.string.creditCardOption, com.zalrilio.android.coreui.R.drawable.creditCardIcon),

    /** Account balance as payment method  */
    ACCOUNT_BALANCE(R.string.accountBalanceTitle, com.zalrilio.android.core.R.drawable.accountBalanceIcon),

    /**
     * Debit card as payment method
     */
    DEBIT_CARD(R.string.debitCardTitle, com.zalrilio.android.coreui.R.drawable.debitCardIcon);

    companion object {
        /**
         * The when is an expression with no else branch, so it relies on PaymentMethodOption being
         * a sealed type whose subtypes these three checks cover. A new subtype must get a branch
         * here before the code compiles.
         */
        fun fromPaymentMethodOption(
            selectedPaymentMethod: PaymentMethodOption
        ) = when (selectedPaymentMethod) {
            is AccountBalancePaymentMethod -> {
                ACCOUNT_BALANCE
            }

            is CreditCardPaymentMethod -> {
                CREDIT_CARD
            }

            is DebitCardPaymentMethod -> {
                DEBIT_CARD
            }
        }
    }
}
