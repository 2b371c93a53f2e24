/*
 * Lists the debit card option rows, each pairing a title and subtitle string with an icon
 * drawable.
 */
package com.zalrilio.android.cards.ui.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.cards.R

enum class DebitCardOptionsRow(
    @StringRes override val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes override val imgResId: Int
) : CardOptionsRow {

    /**
     * Declaration order sets each constant's ordinal and the order of entries.
     */
    EXTRA_CASH(R.string.extra_cash_title, R.string.extra_cash_subtitle, R.drawable.ic_extra_cash),
    BLOCK_PIN(R.string.block_pin_title, R.string.block_pin_subtitle, R.drawable.ic_block_pin),
    SHOW_DATA(R.string.show_data_title, R.string.show_data_subtitle, R.drawable.ic_show_data)
}
