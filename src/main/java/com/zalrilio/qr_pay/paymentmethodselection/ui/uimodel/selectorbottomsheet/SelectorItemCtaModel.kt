/*
 * Trailing call-to-action icon: a drawable resource plus a color int that is already resolved.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class SelectorItemCtaModel(
    @get:DrawableRes val iconRes: Int,
    @get:ColorInt val iconColor: Int
)
