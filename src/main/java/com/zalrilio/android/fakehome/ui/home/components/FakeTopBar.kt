/*
 * Draws a full-width row holding a single icon image, shown as the top bar of the skeleton home
 * screen. It holds no state and only reads a drawable resource.
 */
package com.zalrilio.android.fakehome.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun FakeTopBar() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative; with
        // one child, SpaceBetween leaves it at the row's start edge.
        Image(
            painter = painterResource(id = R.drawable.top_bar_icon),
            contentDescription = null,
            modifier = Modifier
                .height(25.sdp)
        )
    }
}
