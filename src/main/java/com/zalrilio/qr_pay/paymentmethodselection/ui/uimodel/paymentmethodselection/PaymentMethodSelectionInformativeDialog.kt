/*
 * Defines the fixed set of informative dialogs the payment method selection can show, each giving
 * string resource ids for its title, body and button. The subclasses are singletons that only pass
 * resource ids to the base constructor, so the dialog's content depends entirely on which object
 * is chosen.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.paymentmethodselection

import androidx.annotation.StringRes
import com.zalrilio.qr_pay.R

sealed class PaymentMethodSelectionInformativeDialog(
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val buttonTitle: Int = R.string.informative_dialog_default_button,
    val isCancelable: Boolean = false,
) {

    data object CantPayWithVirtualDebitCardUseAnotherPaymentMethod : PaymentMethodSelectionInformativeDialog(
        R.string.cant_pay_with_virtual_debit_card_use_another_payment_method_title,
        R.string.cant_pay_with_virtual_debit_card_use_another_payment_method_body,
        R.string.informative_dialog_use_another_payment_method_button
    )

    data object CantPayWithPlasticDebitCardGoToHome : PaymentMethodSelectionInformativeDialog(
        R.string.cant_pay_with_plastic_debit_card_go_to_home_title,
        R.string.cant_pay_with_plastic_debit_card_go_to_home_body,
    )

    data object CantPayWithVirtualDebitCardGoToHome : PaymentMethodSelectionInformativeDialog(
        R.string.cant_pay_with_virtual_debit_card_go_to_home_title,
        R.string.cant_pay_with_virtual_debit_card_go_to_home_body,
    )

    data object PlasticCvvIsRequiredToContinue : PaymentMethodSelectionInformativeDialog(
        R.string.plastic_cvv_is_required_to_continue_title,
        R.string.plastic_cvv_is_required_to_continue_body,
    )

    data object VerificationCvvUseAnotherPaymentMethod : PaymentMethodSelectionInformativeDialog(
        R.string.verification_cvv_use_another_payment_method_title,
        R.string.verification_cvv_use_another_payment_method_body,
        R.string.informative_dialog_use_another_payment_method_button
    )
}
