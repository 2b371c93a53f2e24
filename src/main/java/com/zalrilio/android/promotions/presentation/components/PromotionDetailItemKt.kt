/*
 * Renders one row of a promotion's detail list: a small round icon followed by text chosen by the
 * DetailType. The icon comes from the type, while the text comes from the matching part of the
 * PromotionModel. This lets one composable serve the validity, refund-limit and calendar rows.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.presentation.promotion_detail.DetailType

@Composable
@Suppress("TooManyFunctions")
fun PromotionDetailItem(detailType: DetailType, promotion: PromotionModel) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.sdp, vertical = 8.sdp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn for every type, including types the when below ignores, so those rows
        // show the icon alone.
        showPromotionDetailIcon(detailType)

        when (detailType) {
            DetailType.VIGENCIA -> {
                // A missing validity block yields an empty title and description rather than
                // skipping the row.
                DetailItemWithVigency(
                    title = promotion.validity?.title ?: "",
                    description = promotion.validity?.subtitle ?: "",
                )
            }

            DetailType.TOPE_REINTEGRO -> {
                // This uses the same empty-string fallback as above, but takes its text from the
                // promotion's limit.
                DetailItemWithRefund(
                    title = promotion.limit?.title ?: "",
                    description = promotion.limit?.subtitle ?: "",
                )
            }

            DetailType.CALENDAR -> {
                // The calendar row takes its title from the type rather than the promotion, and
                // passes the days through unchanged.
                DetailItemWithCalendar(detailType.title, promotion.daysOfWeek)
            }

            else -> {}
        }
    }
}

@Composable
private fun showPromotionDetailIcon(detailType: DetailType) {
    // clip comes before background, so the icon_background color is painted only inside the
    // circle. The 25.sdp box leaves a 2.5.sdp ring around the 20.sdp image, which contentAlignment
    // centers.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(colorResource(R.color.icon_background))
            .width(25.sdp)
            .height(25.sdp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = detailType.icon),
            contentDescription = null,
            modifier = Modifier
                .size(20.sdp),
        )
    }
}
