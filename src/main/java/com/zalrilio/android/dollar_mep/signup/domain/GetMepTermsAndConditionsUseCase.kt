/*
 * Passes the terms request straight to the repository, adding no mapping or error handling.
 */
package com.zalrilio.android.dollar_mep.signup.domain

import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository

class GetMepTermsAndConditionsUseCase(
    private val mepRepository: MepRepository
) {

    suspend fun getTermsAndConditions() =
        mepRepository.getTermsAndConditions()
}
