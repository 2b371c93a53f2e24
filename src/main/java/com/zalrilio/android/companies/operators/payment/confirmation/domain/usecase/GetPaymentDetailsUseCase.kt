/*
 * Fetches a payment's details from OperatorsRepository. Through the core map extension, it
 * converts the fetched BulkPaymentDto into a PaymentDetailsModel with BulkPaymentMapper and
 * returns the mapped result.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase

import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.BulkPaymentMapper
import com.zalrilio.android.core.data.map

class GetPaymentDetailsUseCase(private val operatorsRepository: OperatorsRepository, private val paymentDetailsMapper: BulkPaymentMapper) {

    suspend operator fun invoke(paymentId: String) = operatorsRepository.getPaymentDetails(paymentId).map {
        paymentDetailsMapper.map(it)
    }
}
