/*
 * Holds the precancellable detail content. The icon and title default to fixed resources, while
 * the detail title, texts, amount and warning come from the caller.
 */
package com.zalrilio.time_deposit.precancellable.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.time_deposit.R

data class TimeDepositPrecancellableModel(
    @DrawableRes val icon: Int = R.drawable.ic_precancellable_detail,
    @StringRes val title: Int = R.string.precancellable_title,
    @StringRes val detailTitle: Int,
    val detailDescription: String,
    val alertDescription: String,
    val amount: String,
    val warning: String,
)
