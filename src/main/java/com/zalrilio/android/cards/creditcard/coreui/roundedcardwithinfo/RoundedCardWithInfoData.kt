/*
 * One labelled row for the rounded info card; the spannable is used only when description is null
 * or blank.
 */
package com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo

import android.text.Spannable

data class RoundedCardWithInfoData(
    val title: String,
    val description: String?,
    val isHighlight: Boolean,
    val descriptionSpannable: Spannable? = null
)
