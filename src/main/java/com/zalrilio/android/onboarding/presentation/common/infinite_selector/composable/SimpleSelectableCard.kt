/*
 * Draws one full-width rounded text button whose colours depend only on the selected flag.
 * SimpleList passes selectedItem == item as that flag and forwards clicks to onItemUpdate. The
 * caller's modifier comes first in the chain, so animateItem applies to the whole padded card.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun SimpleSelectableCard(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {

    val textColor = if (selected) R.color.D1 else R.color.L0
    // When selected, the border uses the same colour as the background, so no separate outline
    // shows. Otherwise the boolean resource a picks between m and E.
    val borderColor =
        if (selected) R.color.y else if (booleanResource(id = R.bool.a)) R.color.m else R.color.E
    val backgroundColor = if (selected) R.color.y else R.color.m

    // Padding comes before background, leaving gaps between cards. The background uses the same
    // 15-percent RoundedCornerShape as the button, so the fill stays inside the rounded border.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp, vertical = 7.sdp)
            .background(colorResource(backgroundColor), RoundedCornerShape(15)),
        shape = RoundedCornerShape(15),
        border = BorderStroke(1.sdp, colorResource(id = borderColor))
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(10.sdp),
            color = colorResource(textColor),
            fontFamily = defaultFontFamily,
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
