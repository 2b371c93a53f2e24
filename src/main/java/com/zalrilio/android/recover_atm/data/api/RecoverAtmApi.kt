/*
 * Runs each recovery endpoint call inside requestResolver.resolve and passes the raw Retrofit
 * response to responseParser.handleResponse. It then returns the parsed Result, typed for the
 * caller. Request objects are unpacked into the separate arguments the endpoint interface takes.
 * The class keeps no state of its own between calls.
 */
package com.zalrilio.android.recover_atm.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestResolver
import com.zalrilio.android.core.data.request.ResponseParser
import com.zalrilio.android.core.models.StepsInstructionsObject
import com.zalrilio.android.recover_atm.models.RecoverOptionsObject
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.RecoverStepsObject
import com.zalrilio.android.recover_atm.models.ValidateAtmTokenObject
import com.zalrilio.android.recover_atm.models.ValidateTokenResponseObject

class RecoverAtmApi(
    private val requestResolver: RequestResolver,
    private val responseParser: ResponseParser,
    private val recoverAtmApiCalls: RecoverAtmApiCalls,
) {

    suspend fun getRecoverInstructions(): Result<RecoverStepsObject> =
        requestResolver.resolve {
            val response = recoverAtmApiCalls.fetchRecoverInstructions()
            // On success, the parsed data is cast to a list of step instructions and wrapped in
            // RecoverStepsObject. An error Result is passed back unchanged.
            when (val result = responseParser.handleResponse(response)) {
                is Result.Success -> Result.Success(RecoverStepsObject(result.data as List<StepsInstructionsObject>))
                is Result.Error -> result
            }
        }

    suspend fun getRecoverOptions(
        recoverOptionsObject: RecoverOptionsObject,
    ): Result<RecoverOptionsResponseObject> =
        requestResolver.resolve {
            val response = recoverAtmApiCalls.fetchRecoverOptions(
                emailAddress = recoverOptionsObject.emailAddress,
                id = recoverOptionsObject.id,
            )
            // The parser's Result is returned as it is, with only its type parameter cast to the
            // response type this endpoint declares.
            responseParser.handleResponse(response) as Result<RecoverOptionsResponseObject>
        }

    suspend fun validateRecoverAtmRecoverToken(
        tokenObject: ValidateAtmTokenObject,
    ): Result<ValidateTokenResponseObject> =
        requestResolver.resolve {
            // The request's atmToken is passed as the token argument, which goes out under the
            // atmCode form key, and recoverId goes out under the id key.
            val response = recoverAtmApiCalls.validateAtmCode(
                emailAddress = tokenObject.email,
                dni = tokenObject.dni,
                token = tokenObject.atmToken,
                deviceToken = tokenObject.deviceToken,
                recoverId = tokenObject.recoverId,
            )
            responseParser.handleResponse(response) as Result<ValidateTokenResponseObject>
        }
}
