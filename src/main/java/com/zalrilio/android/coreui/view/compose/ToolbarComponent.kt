/*
 * Draws a single-row toolbar that fills the width: an optional tinted navigation icon button, an
 * optional bold title, then a weighted spacer that pushes any trailing content to the row's end.
 * Each part appears only when its parameter is set, and the parts keep this left-to-right order.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R

/**
 * iconRes has no default, so every caller must pass it; passing null hides the navigation button.
 */
@Composable
fun ToolbarComponent(
    modifier: Modifier = Modifier,
    titleResId: Int? = null,
    title: String? = null,
    @ColorRes titleColorRes: Int = R.color.toolbar_title_color,
    @DrawableRes iconRes: Int?,
    @ColorRes iconTintRes: Int? = null,
    onNavigationClick: () -> Unit = {},
    trailingContent: @Composable (() -> Unit)? = null,
    contentDescription: String? = null
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 6.sdp, top = 5.sdp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconRes != null) {
            // The button and its "toolbarComponent" test tag exist only when iconRes is non-null,
            // and every tap calls onNavigationClick.
            IconButton(
                onClick = onNavigationClick,
                modifier = Modifier.testTag("toolbarComponent")
            ) {
                // A tint filter is built only when iconTintRes is given; otherwise the drawable
                // keeps its own colors.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = stringResource(id = R.string.toolbar_navigation_content_description),
                    modifier = Modifier.padding(6.dp),
                    colorFilter = iconTintRes?.let { tint -> ColorFilter.tint(colorResource(id = tint)) }
                )
            }
        }
        // The title is drawn if either source is set; when both are, titleResId wins and title is
        // ignored.
        if (titleResId != null || title != null) {
            Text(
                text = when {
                    titleResId != null -> stringResource(id = titleResId)
                    else -> title.orEmpty()
                },
                modifier = Modifier
                    .padding(start = 16.sdp)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the text's own semantics, so a screen reader
                        // hears only contentDescription; with a null contentDescription the title
                        // node gets no text for accessibility.
                        contentDescription?.let {
                            this.contentDescription = it
                        }
                    },
                color = colorResource(id = titleColorRes),
                fontSize = 16.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center

            )
        }
        // The weight-1 spacer takes all leftover width, so trailing content sits at the right edge
        // even without an icon or title.
        Spacer(modifier = Modifier.weight(1f))
        trailingContent?.invoke()
    }
}
