/*
 * Wraps GraphQL calls for onboarding requests. Each method builds a GQLPostBody from a query or
 * mutation string and passes it, with a matching decoder, to RequestHandler.performRequest, and
 * returns whatever that call returns. fetchRequestStatus sends the status query, and
 * fetchRefreshOnBoarding sends the restart mutation.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.pymes_onboarding.request.domain.service.decoder.PymesRefreshOnBoardingDecoder
import com.zalrilio.android.pymes_onboarding.request.domain.service.decoder.PymesRequestStatusDecoder
import com.zalrilio.android.pymes_onboarding.request.domain.service.query.restartOnboardingMutation
import com.zalrilio.android.pymes_onboarding.request.domain.service.query.statusQuery

class PymesRequestApi(private val requestHandler: RequestHandler) {

    suspend fun fetchRequestStatus() =
        requestHandler.performRequest(
            body = GQLPostBody(statusQuery()),
            decoder = PymesRequestStatusDecoder()
        )

    /**
     * PymesRequestStateRepository.fetchRequestState calls this method.
     */
    suspend fun fetchRefreshOnBoarding() =
        requestHandler.performRequest(
            body = GQLPostBody(restartOnboardingMutation()),
            decoder = PymesRefreshOnBoardingDecoder()
        )
}
