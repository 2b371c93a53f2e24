/*
 * Shows a loading placeholder for a list of confirmation details: a short header bar followed by a
 * column of cards, each card holding a single bar. PaymentConfirmationDetailsSkeleton builds the
 * column and calls DetailItemSkeleton once per requested item. The two composables share no state,
 * so the count alone decides how many cards appear.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.containers.BaseCard

@Composable
fun DetailItemSkeleton() {
    // BaseCard supplies the card frame, and the inner column only places the 120 by 20 sdp bar at
    // the card's top start.
    BaseCard {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ViewSkeleton(
                modifier = Modifier
                    .width(120.sdp)
                    .height(20.sdp)
            )
        }
    }
}
@Composable
fun PaymentConfirmationDetailsSkeleton(
    modifier: Modifier = Modifier,
    count: Int = 5
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Static header skeleton above the detail items
        ViewSkeleton(
            modifier = Modifier
                .width(100.sdp)
                .height(20.sdp)
        )
        Spacer(modifier = Modifier.height(10.sdp))

        // With the default count of 5 this emits five cards and five 10 sdp spacers, so a spacer
        // also trails the last card; a count of zero or less leaves only the header bar and its
        // spacer.
        repeat(count) {
            DetailItemSkeleton()
            Spacer(modifier = Modifier.height(10.sdp))
        }
    }
}
