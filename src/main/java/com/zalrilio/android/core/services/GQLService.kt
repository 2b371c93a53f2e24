/*
 * Retrofit declarations for JSON GraphQL POSTs to the graphql path, one without credentials and
 * one with the given token as its authorization header. Both return the raw Response so callers
 * can read status codes.
 */
package com.zalrilio.android.core.services

import com.zalrilio.android.core.models.ZalrilioApiResponse
import com.zalrilio.android.core.models.GQLPostBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface GQLService {

    @Headers("content-type: application/json")
    @POST("graphql")
    suspend fun postGraphQlNoAuth(@Body gqlData: GQLPostBody): Response<ZalrilioApiResponse>

    @Headers("content-type: application/json")
    @POST("graphql")
    suspend fun postGraphQl(
        @Header("authorization") token: String,
        @Body gqlData: GQLPostBody
    ): Response<ZalrilioApiResponse>
}
