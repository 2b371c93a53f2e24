/*
 * Maps a JSON object's "before", "after" and "activityWithMember" keys onto fields through Gson's
 * serialized names; the two strings may be null.
 */
package com.zalrilio.android.brusplit.ui.models

import com.zalrilio.android.brusplit.models.ActivityWithMember
import com.google.gson.annotations.SerializedName

data class ActivityWithMembersModelResponse(
    @SerializedName("before")
    val before: String? = null,
    @SerializedName("after")
    val after: String? = null,
    @SerializedName("activityWithMember")
    val activityWithMember: List<ActivityWithMember>
)
