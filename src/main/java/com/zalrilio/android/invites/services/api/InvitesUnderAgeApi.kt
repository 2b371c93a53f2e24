/*
 * Sends the under-age flow's three GraphQL operations through the shared RequestHandler: a
 * pre-registration mutation, a lookup of pre-registration data by token, and a
 * terms-and-conditions submission. Each method turns its input into the variables string with
 * plainGson. It then pairs the query with a decoder keyed by an InvitesUnderAgeResponseTypes
 * entry.
 */
package com.zalrilio.android.invites.services.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.model.UnderAgeTermsAndConditionsModel
import com.zalrilio.android.invites.services.getUnderAgePreRegisterMutation
import com.zalrilio.android.invites.services.getUnderAgePreregisterDataQuery
import com.zalrilio.android.invites.services.getUnderAgeTermsAndConditionsQuery
import com.zalrilio.android.invites.services.decoder.UnderAgePreregisterDataDecoder
import com.zalrilio.android.invites.services.decoder.UnderAgePreregisterDecoder
import com.zalrilio.android.invites.services.decoder.UnderageTermsAndConditionsDecoder

class InvitesUnderAgeApi(private val requestHandler: RequestHandler) {
    /**
     * The return type is inferred from performRequest with UnderAgePreregisterDecoder, a
     * NullModelDecoder. Callers therefore get whatever result that decoder yields, not a declared
     * Result type.
     */
    suspend fun preRegisterUnderAge(underAgePreregister: UnderAgePreregisterData) = run {
        val gson = DecoderUtils.plainGson
        // Serializes the output of toMap() and not the object itself, so the variable names come
        // from that map's keys.
        val gqlPostBody = GQLPostBody(
            query = getUnderAgePreRegisterMutation(),
            variables = gson.toJson(underAgePreregister.toMap())
        )
        requestHandler.performRequest(gqlPostBody, UnderAgePreregisterDecoder())
    }


    suspend fun getUnderAgePreregisterData(token: String): Result<UnderAgePreregisterData> {
        // Wraps the token in a one-entry map so that it is sent as the variable named "token".
        val gqlPostBody = GQLPostBody(
            query = getUnderAgePreregisterDataQuery(),
            variables = DecoderUtils.plainGson.toJson(mapOf("token" to token))
        )

        return requestHandler.performRequest(gqlPostBody, UnderAgePreregisterDataDecoder())
    }

    suspend fun submitUnderAgeTermsAndConditions(underAgeTermsAndConditionsModel: UnderAgeTermsAndConditionsModel): Result<String> {
        val gqlPostBody = GQLPostBody(
            query = getUnderAgeTermsAndConditionsQuery(),
            variables = DecoderUtils.plainGson.toJson(underAgeTermsAndConditionsModel)
        )
        return requestHandler.performRequest(gqlPostBody, UnderageTermsAndConditionsDecoder())
    }
}
