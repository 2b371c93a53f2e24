/*
 * Builds a non-retryable error model for a debit card CVV failure, with its title and description
 * resolved from string resources through GetStringUtil.
 */
package com.zalrilio.qr_pay.domain.models

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.qr_pay.R

internal class GetDebitCardPaymentCvvErrorModelUseCase(
    private val stringUtil: GetStringUtil
) {
    fun buildErrorModel(): QrErrorModel {
        return QrErrorModel(
            shouldRetry = false,
            title = stringUtil.getStringWithOptionalParam(R.string.debit_card_cvv_error_title),
            description = stringUtil.getStringWithOptionalParam(R.string.debit_card_cvv_error_description)
        )
    }
}
