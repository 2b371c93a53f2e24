/*
 * Forwards each recovery request directly to RecoverAtmApi and returns its Result unchanged. It
 * adds no caching, mapping or state, so callers get exactly the success or error the API layer
 * produced.
 */
package com.zalrilio.android.recover_atm.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.recover_atm.data.api.RecoverAtmApi
import com.zalrilio.android.recover_atm.models.RecoverOptionsObject
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.RecoverStepsObject
import com.zalrilio.android.recover_atm.models.ValidateAtmTokenObject
import com.zalrilio.android.recover_atm.models.ValidateTokenResponseObject

class RecoverAtmRepository(
    private val recoverAtmApi: RecoverAtmApi,
) {

    suspend fun getRecoverInstructions(): Result<RecoverStepsObject> =
        recoverAtmApi.getRecoverInstructions()

    suspend fun getRecoverOptions(
        recoverOptionsObject: RecoverOptionsObject,
    ): Result<RecoverOptionsResponseObject> =
        recoverAtmApi.getRecoverOptions(recoverOptionsObject)

    /**
     * The repository name validateRecoverAtmToken forwards to the API method
     * validateRecoverAtmRecoverToken, so searches for one name will not find the other.
     */
    suspend fun validateRecoverAtmToken(
        tokenObject: ValidateAtmTokenObject,
    ): Result<ValidateTokenResponseObject> =
        recoverAtmApi.validateRecoverAtmRecoverToken(tokenObject)
}
