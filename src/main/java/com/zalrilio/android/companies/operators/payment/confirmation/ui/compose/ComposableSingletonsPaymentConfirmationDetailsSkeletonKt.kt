package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.getSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

// Skeleton placeholder shown while the payment confirmation details load.
object `ComposableSingletons$PaymentConfirmationDetailsSkeletonKt` {

    /**
     * Total height is 16 + 30 + 5 + 16 + 2 + 16 + 16 = 101 sdp, padding included.
     */
    val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(getSdp(16))) {
            // weight(1f) gives the column all the width the row has left.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The bars shrink from 120 to 100 to 80 sdp wide. The tall first bar sits above
                // two thinner lines.
                ViewSkeleton(
                    Modifier
                        .width(getSdp(120))
                        .height(getSdp(30))
                )
                // The gaps are 5 sdp here and 2 sdp below, so the two 16 sdp lines sit closer
                // together.
                Spacer(modifier = Modifier.height(getSdp(5)))
                ViewSkeleton(
                    Modifier
                        .width(getSdp(100))
                        .height(getSdp(16))
                )
                Spacer(modifier = Modifier.height(getSdp(2)))
                ViewSkeleton(
                    Modifier
                        .width(getSdp(80))
                        .height(getSdp(16))
                )
            }
        }
    }
}
