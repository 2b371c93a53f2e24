package com.zalrilio.android.onboarding.domain.usecase.onboarding.phone

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi

/**
 * Use case for retrieving the user's phone number from the API.
 *
 * @property service The API for retrieving the user's phone number
 */
class GetUserPhoneNumberUseCase(private val service: OnBoardingApi) {

    /**
     * Retrieves the user's phone number from the API. Returns the phone number as a string, or null
     * if the request was not successful.
     */
    suspend operator fun invoke(): String? =
            when (val result = service.getUserPhoneNumber()) {
                is Result.Success -> result.data as String?
                is Result.Error -> null
            }

    companion object {
        /** Combined flags of the request classes. */
        @JvmField
        val FLAGS: Int = ResponseParser.FLAGS or RequestResolver.FLAGS or RequestHandler.FLAGS
    }
}
