/*
 * Wraps the Places client so address lookup can be awaited from coroutines and its failures
 * returned as values. Autocomplete queries go through findPlacePredictions, which builds a
 * country-restricted, address-only request. fetchPlace resolves a chosen place ID into the fields
 * listed below. Both methods turn any exception into a Result.Error rather than throwing.
 */
package com.zalrilio.android.onboarding.util

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.onboarding.navigation.countries.CountryRegistry
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

class PlaceClientWrapper(private val placesClient: PlacesClient) {

    companion object {
        /**
         * Only these fields are requested by fetchPlace, so any other Place property is absent
         * from its response.
         */
        private val fields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LAT_LNG
        )
    }

    /**
     * Made once per wrapper, so every prediction request from this instance carries the same
     * session token; fetchPlace does not pass it.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()

    private fun buildPredictionRequest(
        value: String,
        country: CountryRegistry
    ): FindAutocompletePredictionsRequest =
        FindAutocompletePredictionsRequest.builder()
            .setCountry(
                when (country) {
                    CountryRegistry.ARG -> "AR"
                    CountryRegistry.COL -> "CO"
                }
            )
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(sessionToken)
            .setQuery(value).build()

    suspend fun fetchPlace(placeId: String): Result<FetchPlaceResponse> =
        try {
            val req = FetchPlaceRequest.newInstance(placeId, fields)
            // await suspends until the Places task finishes and throws if the task fails, which
            // the catch below turns into an error.
            val res = placesClient.fetchPlace(req).await()
            Result.Success(res)
        } catch (e: Exception) {
            // The original exception is dropped; callers only see one ServerError with a fixed
            // message.
            Result.Error(listOf(ServerError(message = "Algo salió mal")))
        }

    suspend fun findPlacePredictions(
        value: String, country: CountryRegistry
    ): Result<FindAutocompletePredictionsResponse> =
        try {
            val req = buildPredictionRequest(value, country)
            val res = placesClient.findAutocompletePredictions(req).await()
            Result.Success(res)
        } catch (e: Exception) {
            Result.Error(listOf(ServerError(message = "Algo salió mal")))
        }
}
