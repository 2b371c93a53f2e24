/*
 * Shows a loading placeholder for the one-shot exclusion section. The real title and the 5.sdp gap
 * are kept, the switch row is replaced by its skeleton, and the description is replaced by a
 * pill-shaped bar. Both placeholders are painted with the brush the caller passes in.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardRowWithSwitchSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.SectionTitle
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun AuthExclusionOneShotSectionSkeleton(brush: Brush) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitle(title = stringResource(R.string.Q6))

        Spacer(modifier = Modifier.height(5.sdp))

        CardRowWithSwitchSkeleton(brush = brush)

        // This gap is 8.sdp, while the real section uses 6.sdp, so a spacing change in one layout
        // must be made in the other by hand.
        Spacer(modifier = Modifier.height(8.sdp))

        // The bar is clipped to CircleShape before background is applied. If the order were
        // swapped, the fill would draw as a plain rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(43.sdp)
                .clip(CircleShape)
                .background(brush),
        )
    }
}
