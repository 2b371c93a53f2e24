package com.zalrilio.android.failover.domain.model

import java.util.Date

data class FailOverModeResponse(
    val avatarImage: String?,
    val lastUpdateAt: Date?, // fecha de último cambio de estado
    val balance: Long,
) {
    val hasLastUpdateAt: Boolean get() = lastUpdateAt != null
}
