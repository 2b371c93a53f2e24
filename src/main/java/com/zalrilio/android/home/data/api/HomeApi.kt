/*
 * Fetches home banners for one app section. It posts the banners GraphQL query with the section's
 * value as the only variable and decodes the reply into a list of banner DTOs.
 */
package com.zalrilio.android.home.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.home.data.api.decoder.OnceRequestedBannersHome
import com.zalrilio.android.home.data.dto.remote.BannerDTO
import com.zalrilio.android.home.data.dto.remote.BannerSection

class HomeApi(
    private val requestHandler: RequestHandler
){
    suspend fun fetchBanners(appSection: BannerSection): Result<List<BannerDTO>> {
        val query = bannersQuery
        // BannerSection is sent as its value string, matching the query's appSection: String!
        // variable.
        val variables = DecoderUtils.plainGson.toJson(mapOf("appSection" to appSection.value))

        return requestHandler.performRequest(
            GQLPostBody(query, variables),
            OnceRequestedBannersHome()
        )
    }
}
