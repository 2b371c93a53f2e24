/*
 * Draws a bold, centred text label that acts as a button, calling onClickListener on tap with a
 * ripple effect.
 */
package com.zalrilio.android.home_component.core.compose.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

@Composable
fun SeeAllButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String = "",
    onClickListener: () -> Unit
) {

    // Remembered so the same interaction source survives recompositions and the ripple state is
    // not reset.
    val source = remember { MutableInteractionSource() }

    // Clickable comes before padding, so the tap target and ripple also cover the 10 vertical
    // padding. Passing any modifier replaces the fillMaxWidth default, and the centre alignment
    // relies on that width to span the row.
    Text(
        text = text,
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = ripple(),
                onClick = onClickListener
            )
            .padding(vertical = 10.sdp),
        color = colorResource(id = R.color.see_all_text_color),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
