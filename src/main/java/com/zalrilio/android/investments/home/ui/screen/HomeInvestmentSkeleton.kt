/*
 * Draws a loading placeholder for the investments home screen out of BreathAnimation shapes laid
 * out in cards and columns. HomeInvestmentSkeleton stacks a header card, an active-investment
 * section and an option section, and each section draws a short title bar above one or more option
 * cards. The composables hold no state and take no parameters. Each placeholder shape is a
 * BreathAnimation given a start and an end color, both taken from one color resource at two alpha
 * values.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation

@Composable
@Preview
fun HomeInvestmentSkeleton() {

    // The outer 8.sdp padding adds to the 8.sdp padding that each card and title bar applies, so
    // content sits about 16.sdp from the screen edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = CoreUiR.color.background))
            .padding(8.sdp)
    ) {
        InvestmentHeaderSkeleton()
        // A Spacer has no size of its own, so padding on all sides makes it 12.sdp tall (6 above
        // plus 6 below).
        Spacer(modifier = Modifier.padding(6.sdp))
        ActiveInvestmentSection()
        // By the same rule this gap is 22.sdp.
        Spacer(modifier = Modifier.padding(11.sdp))
        InvestmentOptionSection()
    }
}

@Preview
@Composable
private fun InvestmentHeaderSkeleton() {

    // Elevation is zero, so the only outline is the border at 20% alpha.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.sdp),
        border = BorderStroke(
            1.sdp,
            colorResource(id = CoreUiR.color.header_border).copy(alpha = 0.2f)
        ),
        backgroundColor = colorResource(id = CoreUiR.color.background),
        shape = RoundedCornerShape(16.sdp),
        elevation = 0.sdp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the Row's only weighted child, so it takes all the width left over whatever
            // the weight value is.
            Column(modifier = Modifier.weight(3f).fillMaxWidth()) {
                InvestmentLegendSkeleton()
                // Adds 24.sdp of height under the legend, which sets the height of the header
                // card.
                Spacer(modifier = Modifier.padding(12.sdp))
            }
        }
    }
}

@Preview
@Composable
internal fun InvestmentLegendSkeleton() {

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is clipped before it is sized, so the circle covers the full 10.sdp square.
        BreathAnimation(
            modifier = Modifier
                .clip(CircleShape)
                .size(10.sdp),
            startColor = colorResource(id = CoreUiR.color.legend_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = CoreUiR.color.legend_skeleton).copy(alpha = 0.3f)
        )
        // Padding comes before the size, so the 2.sdp gap on each side lies outside the 40 by 9
        // sdp bar. CircleShape on that non-square bar rounds its ends into a pill.
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 2.sdp)
                .width(40.sdp)
                .height(9.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = CoreUiR.color.legend_skeleton).copy(alpha = 0.1f),
            endColor = colorResource(id = CoreUiR.color.legend_skeleton).copy(alpha = 0.3f)
        )
    }
}

@Composable
@Preview
private fun InvestmentOptionDefaultSkeleton() {

    // Used as a list-row placeholder by both sections. It has a 24.sdp tile on the left and two
    // text bars on the right.
    Card(
        modifier = Modifier
            .padding(vertical = 4.sdp, horizontal = 8.sdp)
            .fillMaxWidth(),
        border = BorderStroke(
            1.sdp,
            colorResource(id = CoreUiR.color.option_border)
                .copy(alpha = 0.2f)
        ),
        backgroundColor = colorResource(id = CoreUiR.color.background),
        shape = RoundedCornerShape(12.sdp),
        elevation = 0.sdp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.sdp),
            horizontalArrangement = Arrangement.spacedBy(12.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The corner radius is in dp while the tile size is in sdp, so the radius does not
            // scale with the tile.
            BreathAnimation(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(24.sdp),
                startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
                endColor = colorResource(id = CoreUiR.color.title_skeleton)
            )
            // Weight 1f gives this column the row width left after the 24.sdp tile and the 12.sdp
            // spacing. The bars inside keep fixed widths of 170 and 90 sdp.
            Column(modifier = Modifier.weight(1f)) {
                // Clip comes before the bottom padding, so the clip shape covers the 2.sdp padding
                // band as well as the 13.sdp bar.
                BreathAnimation(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .padding(bottom = 2.sdp)
                        .width(170.sdp)
                        .height(13.sdp),
                    startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
                    endColor = colorResource(id = CoreUiR.color.title_skeleton)
                )
                BreathAnimation(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .padding(top = 2.sdp)
                        .width(90.sdp)
                        .height(13.sdp),
                    startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
                    endColor = colorResource(id = CoreUiR.color.title_skeleton)
                )
            }
        }
    }
}

@Composable
@Preview
private fun InvestmentOptionBannerSkeleton() {

    // Unlike the default card, this one has no border and is marked only by its tinted background
    // at 30% alpha.
    Card(
        modifier = Modifier
            .padding(vertical = 4.sdp, horizontal = 8.sdp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = CoreUiR.color.banner_background).copy(alpha = 0.3f),
        shape = RoundedCornerShape(12.sdp),
        elevation = 0.sdp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here clip follows the size, so the pill shape matches the 170 by 13 sdp bar exactly.
            BreathAnimation(
                modifier = Modifier
                    .width(170.sdp)
                    .height(13.sdp)
                    .clip(CircleShape),
                startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
                endColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 1f)
            )
        }
    }
}

@Composable
private fun InvestmentOptionSection() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // A section-title bar, 80.sdp wide, drawn above the option cards.
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 8.sdp)
                .width(80.sdp)
                .height(13.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
            endColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 1f)
        )
        // The option section shows one default card followed by one banner card.
        InvestmentOptionDefaultSkeleton()
        InvestmentOptionBannerSkeleton()
    }
}

@Preview
@Composable
private fun ActiveInvestmentSection() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The active section's title bar is 90.sdp wide, against 80.sdp in the option section.
        BreathAnimation(
            modifier = Modifier
                .padding(horizontal = 8.sdp)
                .width(90.sdp)
                .height(13.sdp)
                .clip(CircleShape),
            startColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 0.5f),
            endColor = colorResource(id = CoreUiR.color.title_skeleton).copy(alpha = 1f)
        )
        // The active section shows a single default card and no banner.
        InvestmentOptionDefaultSkeleton()
    }
}
