package com.zalrilio.android.dollar_mep.status.domain.model

/**
 * Visibility flag plus text for pending orders; not Parcelable.
 */
data class PendingOrdersModel(
    val isVisible: Boolean, val pendingOrdersText: String
)
