/*
 * Holds display data for one failover entry; the private date is unreadable outside, yet still
 * counts in equals, hashCode and toString.
 */
package com.zalrilio.android.failover.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Date

data class FailOverModeDataUiModel(
    val balance: Long,
    @get:DrawableRes @param:DrawableRes val iconResId: Int,
    @get:StringRes @param:StringRes val titleResId: Int,
    val dateStr: String,
    private val date: Date
)
