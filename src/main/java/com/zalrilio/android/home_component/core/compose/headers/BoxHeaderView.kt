/*
 * Draws a full-width header row with a title on the left and optional caller-supplied content on
 * the right, both vertically centered.
 */
package com.zalrilio.android.home_component.core.compose.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.home_component.core.compose.texts.BoxesTitleText

@Composable
fun BoxHeaderView(
    modifier:Modifier = Modifier,
    text: String = "",
    bottomPadding: Dp = 8.sdp,
    rightContent: @Composable RowScope.() -> Unit = {},
) {
    // The caller's modifier sits between fillMaxWidth and the padding, so anything it adds, such
    // as a background, spans the padded area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(
                start = 10.sdp,
                top = 8.sdp,
                end = 10.sdp,
                bottom = bottomPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 1f gives the title all width left after rightContent is measured, so a long title
        // cannot push that content out.
        BoxesTitleText(modifier = Modifier.weight(1f), text = text)
        // With the empty default, the title fills the whole row.
        rightContent()
    }
}
