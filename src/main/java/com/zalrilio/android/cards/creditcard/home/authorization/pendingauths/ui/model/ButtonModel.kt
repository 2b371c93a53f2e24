/*
 * Describes a button with a title, a click callback and optional color resources.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model

import androidx.annotation.ColorRes

data class ButtonModel(
    val title: String,
    val action: () -> Unit,
    @ColorRes val backgroundColor: Int? = null,
    @ColorRes val textColor: Int? = null
)
