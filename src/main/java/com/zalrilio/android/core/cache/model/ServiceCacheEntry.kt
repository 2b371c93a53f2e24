/*
 * Cache record pairing a serialized value with its expiry in epoch milliseconds. Zero, which is
 * also the default, means it never expires, and the Gson names fix the stored keys.
 */
package com.zalrilio.android.core.cache.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlin.time.Duration

data class ServiceCacheEntry(
    @SerializedName("expirationDate") val expirationDate: Long = 0L,
    @SerializedName("data") val data: String = ""
) {
    companion object {
        fun create(
            timeToLive: Duration,
            data: String
        ) = ServiceCacheEntry(
            expirationDate = if (timeToLive.isInfinite()) 0L else {
                Calendar.getInstance().timeInMillis + timeToLive.inWholeMilliseconds
            },
            data = data
        )
    }
}
