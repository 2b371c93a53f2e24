/*
 * Declares a GET that sends the token as a query parameter and returns the raw response.
 */
package com.zalrilio.android.login.data.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UnblockRestApi {
    @GET("unblock")
    suspend fun unblock(@Query("token") token: String): Response<ResponseBody>
}
