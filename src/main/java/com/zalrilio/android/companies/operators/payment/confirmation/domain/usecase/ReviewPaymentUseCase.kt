/*
 * Sends a payment review to OperatorsRepository and, through the core map extension, replaces the
 * response's payload with a new NullModel, so any data in the response is dropped.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase

import com.zalrilio.android.companies.operators.data.model.ReviewPaymentInputDto
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.data.map

class ReviewPaymentUseCase(private val operatorsRepository: OperatorsRepository) {
    suspend operator fun invoke(input: ReviewPaymentInputDto) = operatorsRepository.reviewPayment(input).map {
        NullModel()
    }
}
