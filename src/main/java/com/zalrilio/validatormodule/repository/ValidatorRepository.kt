/*
 * Thin data layer that hands identity-validation fetches and selfie submissions straight to the
 * validator API without caching or transforming anything.
 */
package com.zalrilio.validatormodule.repository

import android.net.Uri
import com.zalrilio.android.mediamodule.models.SelfieCaptureScoresToHubModel
import com.zalrilio.validatormodule.data.api.ValidatorApi

class ValidatorRepository(
    private val validatorApi: ValidatorApi,
) {

    suspend fun fetchValidator() = validatorApi.fetchIdentityValidation()

    /**
     * Photo, scores and validation id pass through unchanged, and the result is whatever the API
     * call returns.
     */
    suspend fun submitSelfieWithScores(
        photoUri: Uri,
        faceMatchResultModel: SelfieCaptureScoresToHubModel,
        validationId: String
    ) = validatorApi.submitSelfieValidation(
        photoUri,
        faceMatchResultModel,
        validationId
    )
}
