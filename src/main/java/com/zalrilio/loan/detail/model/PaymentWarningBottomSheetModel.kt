/*
 * Describes a payment warning modal by resource ids for its title, description and colors, plus
 * its button models.
 */
package com.zalrilio.loan.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.loan.commons.model.LoanButtonModel

data class PaymentWarningBottomSheetModel(
    @StringRes val modalTitle: Int,
    @StringRes val modalDesc: Int,
    val buttons: List<LoanButtonModel>,
    @ColorRes val iconColor: Int,
    @ColorRes val backgroundColor: Int
)
