/*
 * Builds the bottom-sheet row for one payment method option. A builder from the provider gets a
 * check icon in its call-to-action slot when the option is selected. It then gets a title string
 * and a tinted icon, both chosen by the option's type. Credit and debit cards that are paused also
 * get the paused drawable in the call-to-action slot, and their icon and title are tinted.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as IR
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.PaymentSelectorItemModelBuilderProvider
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorBottomSheetItemModel

class GetSelectorBottomSheetOptionItemModelUseCase(
    private val getStringUtil: GetStringUtil,
    private val paymentSelectorItemModelBuilderProvider: PaymentSelectorItemModelBuilderProvider
) {
    fun buildItemModel(option: PaymentMethodOption, isSelected: Boolean): SelectorBottomSheetItemModel {
        val builder = paymentSelectorItemModelBuilderProvider.createBuilder(option).apply {
            // This runs before the type branch, so for a selected paused card setCtaIcon is called
            // twice and the paused call comes last.
            if (isSelected) setCtaIcon(selectedIconRes)
        }
        // The when is a statement without else, so an option of any other type keeps only what
        // createBuilder set, plus the selection icon.
        option.let { paymentMethodOption ->
            when (paymentMethodOption) {
                is AccountBalancePaymentMethod -> {
                    builder.setTitle(getStringUtil.getStringWithOptionalParam(R.string.account_balance_option_title))
                    builder.setIcon(R.drawable.ic_account_balance, IR.color.icon_neutral)
                }
                is CreditCardPaymentMethod -> {
                    builder.setTitle(getStringUtil.getStringWithOptionalParam(R.string.credit_card_option_title))
                    builder.setIcon(R.drawable.ic_credit_card, IR.color.icon_credit)
                    // Credit cards report a pause through a function and debit cards through a
                    // property; both lead to the same call-to-action icon and tint.
                    if (paymentMethodOption.isPaused()) {
                        builder.setCtaIcon(interestFreeBadgeRes, IR.color.icon_paused)
                        builder.tintIconAndTitle()
                    }
                }
                is DebitCardPaymentMethod -> {
                   builder.setTitle(getStringUtil.getStringWithOptionalParam(R.string.debit_card_option_title))
                   builder.setIcon(R.drawable.ic_debit_card, IR.color.icon_neutral)
                    if (paymentMethodOption.isPaused) {
                        builder.setCtaIcon(interestFreeBadgeRes, IR.color.icon_paused)
                        builder.tintIconAndTitle()
                    }
                }
            }
        }
        return builder.build()
    }

    companion object {
        /**
         * These resource ids are shared by every build; interestFreeBadgeRes holds the paused
         * drawable used for paused cards.
         */
        private val selectedIconRes = SecurityR.drawable.ic_check_selected
        private val interestFreeBadgeRes = R.drawable.ic_paused
    }
}
