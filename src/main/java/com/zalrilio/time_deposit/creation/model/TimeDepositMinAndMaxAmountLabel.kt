/*
 * Pairs a label text with an icon drawable, which defaults to the min-and-max amount drawable.
 */
package com.zalrilio.time_deposit.creation.model

import androidx.annotation.DrawableRes
import com.zalrilio.time_deposit.R

data class TimeDepositMinAndMaxAmountLabel(
    @DrawableRes val icon: Int = R.drawable.ic_min_and_max_amount,
    val label: String,
)
