/*
 * Retrofit JSON GraphQL POSTs to a caller-chosen prefix before /graphql, with and without an
 * authorization header. Both return the raw Response with a subgraph body type.
 */
package com.zalrilio.android.core.services

import com.zalrilio.android.core.models.ZalrilioSubGraphApiResponse
import com.zalrilio.android.core.models.GQLPostBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SubGraphGQLService {
    @Headers("content-type: application/json")
    @POST("{path}/graphql")
    suspend fun postSubGraphGraphQlWithAuth(
        @Path(value = "path", encoded = true) path: String,
        @Header("authorization") authorization: String,
        @Body gqlData: GQLPostBody
    ): Response<ZalrilioSubGraphApiResponse>

    @Headers("content-type: application/json")
    @POST("{path}/graphql")
    suspend fun postSubGraphGraphQl(
        @Path(value = "path", encoded = true) path: String,
        @Body gqlData: GQLPostBody
    ): Response<ZalrilioSubGraphApiResponse>
}
