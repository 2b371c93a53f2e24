/*
 * Top-level Gson model for the landing response, holding its list of sections.
 */
package com.zalrilio.android.fakehome.data.dto

import com.google.gson.annotations.SerializedName

data class ResponseLanding(
    @SerializedName("sections")
    val sections: List<SectionLanding>
)
