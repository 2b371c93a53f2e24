package com.zalrilio.android.pymespaymentslink.mybusiness.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.CanCreateLinkButtonUseCase
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.MyBusinessDto
import com.zalrilio.android.pymespaymentslink.mybusiness.data.repository.MyBusinessRepository

/**
 * Default implementation of CanCreateLinkButtonUseCase.
 * Returns true only when the request succeeds and the business can create a payment button.
 * */

class CanCreateLinkButtonUseCaseDefault(
    private val myBusinessRepository: MyBusinessRepository
) : CanCreateLinkButtonUseCase {
    /**
     * Any non-success result, or a null flag in the payload, yields false; the data must be a
     * MyBusinessDto, or the cast throws.
     */
    override suspend fun canCreateLinkButton() =
        when (val result = myBusinessRepository.fetchCanCreatePaymentButton()) {
            is Result.Success -> result.data.canCreatePaymentButton == true
            else -> false
        }
}
