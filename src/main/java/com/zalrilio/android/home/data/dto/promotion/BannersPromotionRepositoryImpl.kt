/*
 * Implements the banner contract by reading the PROMOTION_BANNER_CONTENT string from the injected
 * remote config provider. It then decodes that string with the shared plain Gson instance.
 */
package com.zalrilio.android.home.data.dto.promotion

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class BannersPromotionRepositoryImpl(
    private val remoteConfigProvider: RemoteConfigProvider
) : BannersPromotionRepository {

    companion object {}

    // Reads the banner JSON from remote config; any failure yields an empty error.
    override suspend fun getBannerPromotion(): Result<BannerPromotionResponseDTO> = try {
        val gson = DecoderUtils.plainGson
        val remoteConfigBannersPromotion = remoteConfigProvider.fetchString("PROMOTION_BANNER_CONTENT")
        val dto = gson
            .fromJson(remoteConfigBannersPromotion, BannerPromotionResponseDTO::class.java)

        // fromJson returns null when there is no JSON value to read, so that case also becomes an
        // Error with an empty list.
        dto?.let { Result.Success(it) } ?: Result.Error(emptyList())
    } catch (e: Exception) {
        Result.Error(emptyList())
    }
}
