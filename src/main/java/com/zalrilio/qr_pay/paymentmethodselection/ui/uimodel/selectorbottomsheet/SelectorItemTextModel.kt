/*
 * Pairs display text with an optional color int; a null color leaves the view's current text color
 * unchanged.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet

import androidx.annotation.ColorInt

data class SelectorItemTextModel(
    val text: String,
    @ColorInt val color: Int? = null
)
