/*
 * Loads a company logo from iconData.iconUrl with Coil and clips it to a shape that defaults to 8
 * sdp rounded corners. The placeholder resource shows while the request runs, the error resource
 * shows if the request fails, and a loaded image crossfades in.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun CedearsCompanyIcon(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = RoundedCornerShape(8.sdp),
    iconData: CedearsIconModel,
) {
    // The clip is added after the caller's modifier, so it applies at whatever size the caller
    // sets.
    AsyncImage(
        modifier = modifier
            .clip(shape),
        model = ImageRequest.Builder(LocalContext.current)
            .data(iconData.iconUrl)
            .crossfade(true)
            .build(),
        placeholder = painterResource(id = iconData.placeholderIcon),
        error = painterResource(id = iconData.errorIcon),
        contentDescription = null,
    )
}
