/*
 * Statuses of a pull order, used as the code of an order status model; with Gson's default enum
 * handling, a string that matches no annotation becomes null.
 */
package com.zalrilio.android.cedears.common.model

import com.google.gson.annotations.SerializedName

/**
 * API values mapped to enum.
 */
enum class CedearsPullOrderStatusType {
    @SerializedName("created")
    CREATED,
    @SerializedName("requested")
    REQUESTED,
    @SerializedName("requested_failed")
    REQUESTED_FAILED
}
