/*
 * Picks the painter for a banner's main image, preferring a bundled drawable over loading the
 * remote image.
 */
package com.zalrilio.android.home.presentation.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.zalrilio.android.home.presentation.model.BannerHomeModel

@Composable
fun getMainImagePainter(bannerHomeItem: BannerHomeModel): Painter {
    // A non-null mainLocalImage wins even if mainImage is also set; only when it is null does coil
    // load mainImage asynchronously.
    return if (bannerHomeItem.mainLocalImage != null) {
        painterResource(bannerHomeItem.mainLocalImage)
    } else {
        rememberAsyncImagePainter(bannerHomeItem.mainImage)
    }
}
