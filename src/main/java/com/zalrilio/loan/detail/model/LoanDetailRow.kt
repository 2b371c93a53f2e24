/*
 * Describes one detail row as string and color resource ids, with an optional text argument for
 * the description.
 */
package com.zalrilio.loan.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class LoanDetailRow(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val descriptionParam: String? = null,
    @StringRes val toolTipDescription: Int? = null,
    @ColorRes val textColor: Int? = null
)
