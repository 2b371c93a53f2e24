/*
 * Remote-config payload wrapper parsed by Gson, holding a banner list that defaults to empty.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class CommunicationsDTO(

      @SerializedName("banners")
        val banners: List<BannerDTO> = listOf(),
)
