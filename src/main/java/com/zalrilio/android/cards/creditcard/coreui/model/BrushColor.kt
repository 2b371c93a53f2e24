/*
 * Wraps an array of color resource ids and resolves each, in order, to a Compose Color during
 * composition.
 */
package com.zalrilio.android.cards.creditcard.coreui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

@JvmInline
value class BrushColor(val value: IntArray) {

    @Composable
    fun asComposableColor(): List<Color> = value.map { colorResource(it) }

}
