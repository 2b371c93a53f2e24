/*
 * Describes a payment warning card by drawable, string and color resource ids, optionally linking
 * a bottom sheet model and a right icon.
 */
package com.zalrilio.loan.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PaymentWarningCardModel(
    @DrawableRes val leftIconId: Int,
    @StringRes val text: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    val bottomSheetModel: PaymentWarningBottomSheetModel? = null,
    @DrawableRes val rightIconId: Int? = null
)
