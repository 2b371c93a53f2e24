/*
 * Icon colors are stored as resolved color ints; the builder shown here always supplies a non-null
 * foreground drawable.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class SelectorItemIconModel(
    @DrawableRes
    val foreground: Int?,
    @ColorInt
    val backgroundColor: Int,
    @ColorInt
    val foregroundColor: Int
)
