/*
 * Gson-mapped banner entry combining action, background, description, title, main image URL, goal
 * id and id. Every field has a default, so a BannerDTO can be built with no arguments.
 */
package com.zalrilio.android.home.data.dto.remote

import com.google.gson.annotations.SerializedName

data class BannerDTO(

      @SerializedName("action")
        val action: ActionDTO = ActionDTO(),

      @SerializedName("background")
        val background: BackgroundDTO = BackgroundDTO(),

      @SerializedName("description")
        val description: DescriptionDTO = DescriptionDTO(),

      @SerializedName("goalId")
        val goalId: String = "",

      @SerializedName("id")
        val id: String = "",

      @SerializedName("mainImageUrl")
        val mainImageUrl: String = "",

      @SerializedName("title")
        val title: TitleDTO = TitleDTO(),
)
