/*
 * Banner content for the review screen: the title and background image are held as Int values, the
 * amount and date as text.
 */
package com.zalrilio.time_deposit.review.domain.model

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

data class TimeDepositReviewBanner(
    val title: Int,
    val backgroundImage: Int,
    val amount: String,
    val currency : TimeDepositCurrency,
    val date: String,
    val contentDescription: String
)
