/*
 * Holds one page of activity DTOs, mapped by Gson from the named JSON keys, plus before and after
 * markers and a hasGap flag.
 */
package com.zalrilio.android.brusplit.models

import com.zalrilio.android.brusplit.data.api.dtos.ActivityDto
import com.google.gson.annotations.SerializedName

data class ActivitiesPage(
    @SerializedName("activities") var activities: List<ActivityDto>,
    @SerializedName("before") var before: String? = null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("hasGap") var hasGap: Boolean = false
)
