/*
 * Bundles a private avatar string, a nullable update date and a Long balance as value data.
 */
package com.zalrilio.android.core.models.failover

import java.util.Date

data class FailOverResponse(
    private val avatarImage: String?,
    val lastUpdateAt: Date?,
    val balance: Long
)
