/*
 * Retrofit interface that fetches a file from an absolute URL supplied on each call.
 */
package com.zalrilio.android.documentation.detail.domain.service.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadFileApi {
    @Streaming
    @GET
    suspend fun download (
        @Url fileUrl:String
    ): Response<ResponseBody>
}
