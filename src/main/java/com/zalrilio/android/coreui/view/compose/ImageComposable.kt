package com.zalrilio.android.coreui.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * contentDescription is null, so accessibility services treat the icon as decorative.
 */
@Composable
fun ScreenIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    // Padding comes before size, so the getSdp(17) padding surrounds the getSdp(51) image.
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .padding(getSdp(17))
            .size(getSdp(51)),
        colorFilter = colorFilter
    )
}
