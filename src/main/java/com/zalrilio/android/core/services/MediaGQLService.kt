/*
 * Retrofit multipart POSTs to the graphql path. Each sends every map entry as a named part plus
 * one attachment part, and accepts any response content type.
 */
package com.zalrilio.android.core.services

import com.zalrilio.android.core.models.ZalrilioApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface MediaGQLService {

    @Headers("Accept:*/*")
    @Multipart
    @POST("graphql")
    suspend fun uploadMediaGraphQl(
        @PartMap gqlData: HashMap<String, RequestBody>,
        @Part attachment: MultipartBody.Part
    ): Response<ZalrilioApiResponse>

    /**
     * Retrofit skips a header whose value is null, so a null token sends the same request as the
     * call without credentials.
     */
    @Headers("Accept:*/*")
    @Multipart
    @POST("graphql")
    suspend fun uploadMediaGraphQlWithAuth(
        @Header("authorization") token: String?,
        @PartMap gqlData: HashMap<String, RequestBody>,
        @Part attachment: MultipartBody.Part
    ): Response<ZalrilioApiResponse>
}
