/*
 * Gson model for the ftu JSON object, holding a list of pages.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class FTULanding(

    @SerializedName("pages")
    val pages: List<PageLanding>
)
