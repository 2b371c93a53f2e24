/*
 * Shows a promotion-flow upgrade banner for the given model, full width on a white background and
 * as tall as its content.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.premium_account.ui.views.UpgradeBannerView

@Composable
internal fun BannerComponent(
    bannerModel: BannerModel
) {
    // Hosts the view-based upgrade banner inside Compose
    AndroidView(
        factory = { context ->
            UpgradeBannerView(context).apply {
                // These setters run only in the factory, once when the view is created. Because
                // there is no update block, a different bannerModel passed on recomposition does
                // not reach the existing view.
                setBannerFlow(BannerFlow.PROMOTION)
                setBanner(bannerModel)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .wrapContentHeight()
    )
}
