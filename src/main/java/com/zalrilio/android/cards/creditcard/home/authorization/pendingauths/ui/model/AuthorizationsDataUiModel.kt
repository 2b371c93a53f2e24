/*
 * Carries an id, title, description, drawable resource image and up to two optional buttons for
 * display.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model

import androidx.annotation.DrawableRes

/**
 * Either button defaults to null when omitted.
 */
data class AuthorizationsDataUiModel(
    val id: Long?,
    val title: String,
    val description: String,
    @DrawableRes val imageSrc: Int,
    val btnPositive: ButtonModel? = null,
    val btnNegative: ButtonModel? = null
)
