/*
 * Builds the colored tag shown on payment transactions. The PaymentType picks the string resource,
 * and the text is uppercased.
 */
package com.zalrilio.android.companies.operators.transaction.usecase

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel

import java.util.Locale

class CreateTransactionLabelPaymentUseCase(
    private val getStringUtil: GetStringUtil
) {

    fun create(paymentType: PaymentType): TransactionLabelModel {
        // The when is used as an expression with no else branch, so any new PaymentType value
        // stops this from compiling until it gets its own branch.
        return when (paymentType) {
            // Locale.ROOT makes uppercasing ignore the device locale. Both branches use the same
            // accent and on_accent colors and differ only in the string resource.
            PaymentType.PAYROLL ->  TransactionLabelModel(
                text = getStringUtil.getStringWithOptionalParam(R.string.payroll_label)
                    .uppercase(Locale.ROOT),
                backgroundColor = CoreUiR.color.accent,
                textColor = CoreUiR.color.on_accent
            )
            PaymentType.PROVIDER ->
                TransactionLabelModel(
                    text = getStringUtil.getStringWithOptionalParam(R.string.provider_label)
                        .uppercase(Locale.ROOT),
                    backgroundColor = CoreUiR.color.accent,
                    textColor = CoreUiR.color.on_accent
                )
        }
    }
}
