/*
 * Forwards each under-age call to InvitesUnderAgeApi and returns its result as it is, with no
 * caching, validation or error handling added.
 */
package com.zalrilio.android.invites.services.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.model.UnderAgeTermsAndConditionsModel
import com.zalrilio.android.invites.services.api.InvitesUnderAgeApi

class InvitesUnderAgeRepository(private val invitesApi: InvitesUnderAgeApi) {
    /**
     * No return type is declared, so this returns whatever the API's inferred pre-registration
     * result is and changes along with it.
     */
    suspend fun preRegisterUnderAge(underAgePreregister: UnderAgePreregisterData) =
        invitesApi.preRegisterUnderAge(underAgePreregister)


    suspend fun getUnderAgePreregisterData(token: String): Result<UnderAgePreregisterData> {
        return invitesApi.getUnderAgePreregisterData(token)
    }

    suspend fun submitUnderAgeTermsAndConditions(underAgeTermsAndConditionsModel: UnderAgeTermsAndConditionsModel): Result<String> {
        return invitesApi.submitUnderAgeTermsAndConditions(underAgeTermsAndConditionsModel)
    }
}
