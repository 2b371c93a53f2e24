/*
 * Creates a new PaymentSelectorItemModelBuilder for each option and passes in the held Context, so
 * callers supply only the option.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import android.content.Context
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class PaymentSelectorItemModelBuilderProvider(private val context: Context) {

    fun createBuilder(option: PaymentMethodOption): PaymentSelectorItemModelBuilder =
        PaymentSelectorItemModelBuilder(option, context)

}
