/*
 * Forwards the isPep and isReportingParty flags unchanged to UnderAgeApi.submitComingOfAge and
 * returns that call's result.
 */
package com.zalrilio.android.ui.fragments.onboarding.data

import com.zalrilio.android.core.services.api.UnderAgeApi

class UnderAgeRepository(private val underAgeApi: UnderAgeApi) {
    suspend fun checkComingOfAge(
        isPep: Boolean,
        isReportingParty: Boolean,
    ) = underAgeApi.submitComingOfAge(isPep, isReportingParty)
}
