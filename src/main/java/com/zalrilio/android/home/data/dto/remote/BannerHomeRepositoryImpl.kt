/*
 * Collects banner DTOs from the home API and from remote-config JSON, gated by the flags the
 * banners-enabled use case returns. getAllBanners merges API banners first and remote-config
 * banners second. getEmptyHomeBanners reads only remote config. Both remote-config reads go
 * through getRemoteConfigBanners, which parses the config string into CommunicationsDTO with Gson.
 * Errors from any source are dropped, so callers get a possibly empty list instead of an error.
 */
package com.zalrilio.android.home.data.dto.remote

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.home.data.api.HomeApi
import com.zalrilio.android.home.data.dto.ContentFlagsDto
import com.zalrilio.android.home.usecase.IsHomeBannersEnabledUseCase

class BannerHomeRepositoryImpl internal constructor(
	private val homeApi: HomeApi,
	private val remoteConfigProvider: RemoteConfigProvider,
	private val isHomeBannersEnabledUseCase: IsHomeBannersEnabledUseCase
) {

	suspend fun getAllBanners(appSection: BannerSection): List<BannerDTO> {
		// A null flag set means nothing is fetched, and an empty list is returned.
		val enableNewBanners = isHomeBannersEnabledUseCase() ?: return emptyList()
		val allBanners = mutableListOf<BannerDTO>()
		
		if (!enableNewBanners.backend && !enableNewBanners.remoteConfig) {
			return allBanners
		}
		// With both flags on, API banners are added before remote-config ones. A failing source is
		// skipped while the other's banners are kept.
		if (enableNewBanners.backend) {
			when (val result = fetchBannersFromApi(appSection)) {
				is Result.Success -> allBanners.addAll(result.data)
				is Result.Error -> { }
			}
		}
		if (enableNewBanners.remoteConfig) {
			when (val result = getRemoteConfigBanners("HOME_BANNERS")) {
				is Result.Success -> allBanners.addAll(result.data)
				is Result.Error ->{

				}
			}
		}
		return allBanners
	}

	suspend fun fetchBannersFromApi(appSection: BannerSection): Result<List<BannerDTO>> {
		return homeApi.fetchBanners(appSection)
	}

	/**
	 * Builds a list of empty-home banners based on flags and remote config.
	 * Returns empty if flags not set or emptyHome is false.
	 */
	suspend fun getEmptyHomeBanners(): List<BannerDTO> {
		val flags = isHomeBannersEnabledUseCase() ?: return emptyList()
		if (!flags.emptyHome) { return emptyList() }
		val resultList = mutableListOf<BannerDTO>()
		when (val result = getRemoteConfigBanners("EMPTY_HOME_BANNERS")) {
			is Result.Success ->  result.data?.let { resultList.addAll(it) }
			is Result.Error -> {  }
		}
		return resultList
	}

	suspend fun getRemoteConfigBanners(keyFlag: String): Result<List<BannerDTO>> {
		return try {
			val gson = DecoderUtils.plainGson
			val communicationsJson = remoteConfigProvider.fetchString(keyFlag)
			val communicationsDTO = gson.fromJson(communicationsJson, CommunicationsDTO::class.java)
			// A null parse result or a null banners list is reported as Result.Error carrying an
			// empty list.
			if(communicationsDTO?.banners != null){
				Result.Success(communicationsDTO.banners)
			}else{
				Result.Error(emptyList())
			}
		} catch (e: Exception) {
			Result.Error(emptyList())
		}
	}

companion object
}
