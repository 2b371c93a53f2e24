/*
 * fetchRequestState calls PymesRequestApi.fetchRefreshOnBoarding and returns its result unchanged.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.repository

import com.zalrilio.android.pymes_onboarding.request.domain.service.api.PymesRequestApi

class PymesRequestStateRepository(private val service: PymesRequestApi) {

    suspend fun fetchRequestState() = service.fetchRefreshOnBoarding()
}
