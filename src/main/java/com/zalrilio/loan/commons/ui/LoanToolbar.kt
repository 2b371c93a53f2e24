/*
 * Draws a full-width top bar with one tinted icon button pinned to its top-start corner. Callers
 * may pass extra content that is placed in the same Box as the button.
 */
package com.zalrilio.loan.commons.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R

@Composable
fun LoanToolbar(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(8.sdp)
                .align(Alignment.TopStart)
        ) {
            // The icon has no content description, so accessibility services are given no label
            // for it.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.loan_toolbar_icon_tint))
            )
        }

        // Content is invoked after the button, so it is drawn above it where they overlap. It
        // receives the BoxScope so it can use align; when it is null, only the button is shown.
        content?.invoke(this)
    }
}
