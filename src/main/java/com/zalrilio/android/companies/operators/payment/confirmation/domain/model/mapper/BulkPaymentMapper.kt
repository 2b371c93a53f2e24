/*
 * Turns a BulkPaymentDto into the PaymentDetailsModel shown when an operator confirms a payment,
 * and picks the title, subtitle and reject texts by payment type. Amount, count and currency come
 * from paymentsMetadata, and the author comes from operatedBy. isPendingApproval is true only when
 * the status is PENDING_APPROVAL. The PAYROLL branch is the only one that calls the injected use
 * cases: it first gets the company id, then passes it to the avatar lookup.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.model.BulkPaymentDto
import com.zalrilio.android.companies.operators.domain.model.BulkPaymentStatus
import com.zalrilio.android.companies.operators.domain.model.PaymentType
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsModel
import com.zalrilio.android.core.companies.GetCompanyAvatarUseCase
import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.home_component.core.model.ImageResourceModel

class BulkPaymentMapper(private val getCompanyAvatarUseCase: GetCompanyAvatarUseCase, private val getCompanyIdUseCase: GetCompanyIdUseCase) {
    /**
     * Both branches copy the same core fields and differ only in resource ids and the avatar. The
     * amount stays in cents and is not converted.
     */
    suspend fun map(input: BulkPaymentDto): PaymentDetailsModel {
        return when (input.paymentType) {
            // title is a plurals id, so whoever renders it must supply a quantity.
            PaymentType.PAYROLL -> PaymentDetailsModel(
                id = input.id,
                type = input.paymentType,
                authorName = input.operatedBy.name,
                createdAt = input.createdAt,
                amount = input.paymentsMetadata.amount.amountInCents,
                totalCount = input.paymentsMetadata.count,
                currency = input.paymentsMetadata.amount.currency,
                companyAvatar = ImageResourceModel.RemoteImageModel(getCompanyAvatarUseCase(getCompanyIdUseCase())),
                title = R.plurals.payroll_payment_confirmations_prompt_title,
                subTitle = R.string.payroll_payment_confirmations_prompt_description,
                titleReject = R.string.operator_prompt_recipient_decliner_reject_title,
                isPendingApproval = (input.status == BulkPaymentStatus.PENDING_APPROVAL)
            )
            // No companyAvatar is passed here, so PaymentDetailsModel's default for that parameter
            // applies, and no use case is called for PROVIDER payments.
            PaymentType.PROVIDER -> PaymentDetailsModel(
                id = input.id,
                type = input.paymentType,
                authorName = input.operatedBy.name,
                createdAt = input.createdAt,
                amount = input.paymentsMetadata.amount.amountInCents,
                totalCount = input.paymentsMetadata.count,
                currency = input.paymentsMetadata.amount.currency,
                title = R.plurals.provider_payment_confirmation_title,
                subTitle = R.string.provider_payment_confirmation_sub_title,
                titleReject = R.string.operator_prompt_decliner_reject_title,
                isPendingApproval = (input.status == BulkPaymentStatus.PENDING_APPROVAL)
            )
        }
    }
}
