package com.zalrilio.android.cards.creditcard.home.options.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrilio.android.coreui.R

/**
 * Only title, icon and action are required; colours default to options_row_default, with no
 * detail or new label, enabled.
 */
data class CreditCardOptionsRow(
    @param:StringRes val title: Int,
    @param:ColorRes val titleColor: Int = R.color.options_row_default,
    @param:DrawableRes val icon: Int,
    @param:ColorRes val iconTint: Int = R.color.options_row_default,
    val showNewLabel: Boolean = false,
    val detail: String? = null,
    val action: com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsAction,
    val enabled: Boolean = true,
    val showDivider: Boolean = false
)
