/*
 * Order statuses that Gson maps to and from the lowercase JSON names given by SerializedName.
 */
package com.zalrilio.android.cedears.order.historical.model

import com.google.gson.annotations.SerializedName

enum class CedearsOrderStatusType {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("in_progress")
    IN_PROGRESS,
    @SerializedName("error")
    ERROR
}
