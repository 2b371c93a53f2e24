/*
 * Gson-mapped banner action: an app section URL and a title, each with an empty default.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class ActionDTO(

      @SerializedName("appSectionUrl")
        val appSectionUrl: String = "",

      @SerializedName("title")
        val title: TitleDTO = TitleDTO(),
)
