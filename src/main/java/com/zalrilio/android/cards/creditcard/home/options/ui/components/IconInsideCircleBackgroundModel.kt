/*
 * Describes how an icon's circle is filled: either a single solid Color or a Brush gradient.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.ui.graphics.Brush

sealed class IconInsideCircleBackgroundModel {
    data class Color(val color: androidx.compose.ui.graphics.Color) :
        IconInsideCircleBackgroundModel()

    data class Gradient(val gradient: Brush) : IconInsideCircleBackgroundModel()
}
