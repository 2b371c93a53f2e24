/*
 * Builds the summary model for a payment's detail screen from a PaymentDetailsModel that is
 * already mapped, so it runs on BulkPaymentMapper's output rather than on the DTO. The type picks
 * the string and plurals ids for the title, subtitle, count description and list title. id,
 * totalCount, amount and currency are copied unchanged. The only computed field is the author
 * line, which is formatted through GetStringUtil.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsResumeModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.core.util.formatTime

class BulkPaymentResumeMapper(private val getStringUtil: GetStringUtil) {
    /**
     * createdAtAndAuthorName fills three format arguments in order: the date with slashes, the
     * time, then authorName. If formatDateSlashes yields null, orEmpty passes an empty string in
     * its place, so three arguments are still supplied.
     */
    suspend fun map(input: PaymentDetailsModel): PaymentDetailsResumeModel {
        return when (input.type) {
            PaymentType.PAYROLL -> {
                // titleList is a plurals id, so rendering it needs a quantity.
                PaymentDetailsResumeModel(
                    id = input.id,
                    title = R.string.operator_payment_payroll_title,
                    createdAtAndAuthorName = getStringUtil.getStringWithVarArgs(
                        R.string.operator_payment_payroll_payer_info,
                        input.createdAt.formatDateSlashes().orEmpty(),
                        input.createdAt.formatTime(),
                        input.authorName
                    ),
                    subTitle = R.string.operator_payments_transactions_title_payroll,
                    totalCount = input.totalCount,
                    descriptionTotalCount = R.string.operator_payments_total_count_payroll_title,
                    titleList = R.plurals.operator_payments_payroll_transactions_title,
                    amount = input.amount,
                    currency = input.currency
                )
            }
            // This branch formats the author line with the same payer_info resource as PAYROLL;
            // only the other resource ids differ.
            PaymentType.PROVIDER -> {
                PaymentDetailsResumeModel(
                    id = input.id,
                    title = R.string.operator_payment_provider_title,
                    createdAtAndAuthorName = getStringUtil.getStringWithVarArgs(
                        R.string.operator_payment_payroll_payer_info,
                        input.createdAt.formatDateSlashes().orEmpty(),
                        input.createdAt.formatTime(),
                        input.authorName
                    ),
                    subTitle = R.string.operator_payments_transactions_title_provider,
                    totalCount = input.totalCount,
                    descriptionTotalCount = R.string.operator_payments_total_count_provider_title,
                    titleList = R.plurals.operator_payments_provider_payments_transactions_title,
                    amount = input.amount,
                    currency = input.currency
                )
            }
        }
    }
}
