/*
 * Builds GraphQL post bodies for the country and province lookups and passes each one, with its
 * matching decoder, to the injected RequestHandler, returning that handler's Result. A province
 * lookup needs a Country, such as one returned by fetchCountries.
 */
package com.zalrilio.android.forms.services

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.forms.models.Country
import com.zalrilio.android.forms.models.Province
import com.zalrilio.android.forms.services.decoders.ProvincesDecoder
import com.zalrilio.android.forms.services.queries.countriesQuery
import com.zalrilio.android.forms.services.queries.provincesQuery

class LocalizationApi(private val requestHandler: RequestHandler) {
    suspend fun fetchCountries(): Result<List<Country>> {
        val postBody = GQLPostBody(query = countriesQuery, variables = "")
        return requestHandler.performRequest(
            postBody,
            CountriesDecoder()
        )
    }
    suspend fun fetchProvinces(country: Country): Result<List<Province>> {
        // The variables are a JSON string that holds only the country's id under "country", and
        // they are serialized with secondsGson.
        val postBody = GQLPostBody(query = provincesQuery, variables = DecoderUtils.secondsGson.toJson(mapOf("country" to country.id)))
        return requestHandler.performRequest(
            postBody,
            ProvincesDecoder()
        )
    }
}
