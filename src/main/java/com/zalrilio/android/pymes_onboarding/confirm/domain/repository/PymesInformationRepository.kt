/*
 * Sends business registration data to the API, choosing the call that also sends an avatar when an
 * avatar URI string is given, and the plain GraphQL call otherwise.
 */
package com.zalrilio.android.pymes_onboarding.confirm.domain.repository

import com.zalrilio.android.core.data.Result
import android.net.Uri
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.Business
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.BusinessInformationPostData
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.api.PymesInformationApi

class PymesInformationRepository(private val service: PymesInformationApi) {

    suspend fun postInformation(
        businessInformationPostData: BusinessInformationPostData,
        avatarUri: String
    ): Result<Business> {
        // An empty avatarUri takes the call without an avatar; any other string, even one of blank
        // spaces, is parsed with Uri.parse.
        if (avatarUri.isEmpty()) {
            return service.postBusinessInformation(businessInformationPostData)
        }
        return service.postBusinessInformationWithAvatar(
            businessInformationPostData,
            Uri.parse(avatarUri)
        )
    }
}
