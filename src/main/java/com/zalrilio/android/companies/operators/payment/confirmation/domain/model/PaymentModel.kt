/*
 * Describes one payment's amount, currency, recipient name, tax id and cbu, plus an avatar image.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.core.model.ImageResourceModel

data class PaymentModel(
    val amount: Long,
    val currency: Currency = Currency.ARS,
    val name: String,
    val taxId: String,
    val cbu: String,
    val avatar: ImageResourceModel = ImageResourceModel.LocalImageModel(R.drawable.pin_input)
)
