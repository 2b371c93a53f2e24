/*
 * Exposes the request-status fetch as a use case by delegating directly to
 * PymesRequestApi.fetchRequestStatus.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.usecase

import com.zalrilio.android.pymes_onboarding.request.domain.service.api.PymesRequestApi

class GetPymesRequestStateUseCase(private val pymesRequestApi: PymesRequestApi) {
    suspend fun getRequestState() = pymesRequestApi.fetchRequestStatus()
}
