/*
 * Holds a time deposit detail ready for display: the return amount text and its content
 * description, header and footer container lists, and an optional precancellation model and alert.
 */
package com.zalrilio.time_deposit.detail.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableAlert
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel

/**
 * The title string and icon default to fixed resources, and both precancellable fields default to
 * null, so callers may omit them.
 */
data class TimeDepositDetailModel(
    @StringRes
    val titleReturnAmount: Int = R.string.title_return_amount,
    val titleReturnAmountContentDescription: String,
    @DrawableRes
    val icon: Int = R.drawable.time_deposit_icon,
    val id: String,
    val returnAmount: String,
    val headerDetails: List<TimeDepositContainerModel>,
    val footerDetails: List<TimeDepositContainerModel>,
    val precancellableModel: TimeDepositPrecancellableModel? = null,
    val precancellableAlert: TimeDepositPrecancellableAlert? = null
)
