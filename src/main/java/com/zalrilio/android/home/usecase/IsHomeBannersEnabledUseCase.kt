package com.zalrilio.android.home.usecase

import com.zalrilio.android.home.data.dto.ContentFlagsDto
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.home.data.dto.remote.RemoteConfigBannersDto

/**
 * Use case to read the Home banners configuration from remote config.
 *
 * @property remoteConfigProvider Remote config provider to read feature flags.
 * @constructor Creates [IsHomeBannersEnabledUseCase].
 */
internal class IsHomeBannersEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    companion object {}

    /**
     * Returns the decoded flags while the feature is enabled, otherwise null, which callers treat
     * as banners off.
     */
    suspend operator fun invoke(): ContentFlagsDto? {
        val contentFlagsString = remoteConfigProvider.fetchString(
            key = "CROSS_SELLING_HOME_BANNERS_FLAGS"
        )

        // Gson throws JsonSyntaxException on malformed JSON, and it reaches the caller unchanged.
        val contentFlags: RemoteConfigBannersDto? = DecoderUtils.plainGson
            .fromJson(contentFlagsString, RemoteConfigBannersDto::class.java)

        // The banner flags are only exposed while the feature is enabled.
        return if (contentFlags?.enabled == true) contentFlags.contentFlags else null
    }
}
