/*
 * Describes one home action button: a title, an icon drawable, an optional action type and
 * background and icon tints that default to two fixed color resources.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrilio.android.cards.R

data class CreditCardActionButtonModel(
    val title: String,
    @DrawableRes val iconRes: Int,
    val action: CreditCardHomeActionType? = null,
    @ColorRes val backgroundTint: Int = R.color.c,
    @ColorRes val iconTint: Int = R.color.d,
) {
    enum class CreditCardHomeActionType {
        SHOW_LIMITS,
        SHOW_DATES,
        PAY_OR_ADVANCE_MONEY,
        SEE_MORE_OPTIONS,
        SHOW_CREDIT_CARD_DATA
    }
}
