/*
 * Sends the marital-status, occupation and phone-number GraphQL requests through the injected
 * RequestHandler and returns its Result. Each method serializes a small map into the variables
 * JSON string and pairs the query or mutation with the decoder that reads the matching response
 * key. The class keeps no state besides the handler, so the calls need no set order.
 */
package com.zalrilio.android.forms.services

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.Person
import com.zalrilio.android.core.models.user.MaritalStatus
import com.zalrilio.android.core.models.user.Occupation
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.forms.models.PhoneNumberVerificationChannel
import com.zalrilio.android.forms.services.decoders.ChangePhoneNumberDecoder
import com.zalrilio.android.forms.services.decoders.MaritalStatusesDecoder
import com.zalrilio.android.forms.services.decoders.OccupationsDecoder
import com.zalrilio.android.forms.services.queries.maritalStatusesQuery
import com.zalrilio.android.forms.services.queries.occupationsQuery
import com.zalrilio.android.forms.services.queries.setPhoneNumberMutation

class UserProfileApi(private val requestHandler: RequestHandler) {
    suspend fun fetchMaritalStatuses(pronoun: Sex): Result<List<MaritalStatus>> {
        // Sends the pronoun's name under "pronoun", which gives a JSON string shaped like
        // {"pronoun":"<name>"}.
        val variables = DecoderUtils.secondsGson.toJson(mapOf("pronoun" to pronoun.name))
        val postBody = GQLPostBody(query = maritalStatusesQuery, variables = variables)
        return requestHandler.performRequest(
            postBody,
            MaritalStatusesDecoder()
        )
    }

    suspend fun fetchOccupations(pronoun: Sex): Result<List<Occupation>> {
        // The variables have the same shape as in fetchMaritalStatuses, and only the query and the
        // decoder differ.
        val variables = DecoderUtils.secondsGson.toJson(mapOf("pronoun" to pronoun.name))
        val postBody = GQLPostBody(query = occupationsQuery, variables = variables)
        return requestHandler.performRequest(
            postBody,
            OccupationsDecoder()
        )
    }

    suspend fun changePhoneNumber(
        verificationChannel: PhoneNumberVerificationChannel,
        phoneNumber: String
    ): Result<Person> {
        // Unlike the other two methods, this one uses plainGson, and both values go in as strings,
        // with the channel sent by its name.
        val variables = DecoderUtils.plainGson.toJson(
            mapOf(
                "phoneNumber" to phoneNumber,
                "verificationChannel" to verificationChannel.name
            )
        )
        val postBody = GQLPostBody(query = setPhoneNumberMutation, variables = variables)
        // ChangePhoneNumberDecoder reads the "setPhoneNumber" entry of the response and decodes it
        // as a Person.
        return requestHandler.performRequest(
            postBody,
            ChangePhoneNumberDecoder()
        )
    }
}
