/*
 * Shows an avatar as a circular, center-cropped image that Coil loads asynchronously from the URL
 * after toBruAsset converts it, with a flat color painter shown while it loads.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.size
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.util.toBruAsset

@Composable
fun AvatarComposable(avatarUrl: String, modifier: Modifier = Modifier) {
    val placeHolder = ColorPainter(colorResource(R.color.G0))
    // The caller's modifier is chained after the circular clip and the fixed 50.sdp size, so a
    // size set by the caller stays within those 50.sdp bounds rather than replacing them.
    AsyncImage(
        model = avatarUrl.toBruAsset(),
        contentDescription = stringResource(id = R.string.l),
        modifier = Modifier
            .clip(CircleShape)
            .size(50.sdp)
            .then(modifier),
        contentScale = ContentScale.Crop,
        placeholder = placeHolder
    )
}
