/*
 * Holds one composable lambda that draws a loading placeholder. It is a padded row around a column
 * of three skeleton blocks, shaped like a heading over two shorter lines whose widths shrink from
 * 120 to 100 to 80 sdp.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

// Skeleton placeholder shown while the payment confirmation details load.
object ComposableSingletonsPaymentConfirmationDetailsSkeletonKt {

    val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(16.sdp)) {
            // With weight(1f) and no siblings, the column takes the whole row width left after the
            // 16.sdp padding, while each block keeps its fixed width.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                ViewSkeleton(
                    Modifier
                        .width(120.sdp)
                        .height(30.sdp)
                )
                // The gaps are uneven: 5.sdp below the 30-tall heading block and 2.sdp between the
                // 16-tall lines. That makes the column 30+5+16+2+16 = 69 sdp tall, or 101 sdp with
                // the row padding.
                Spacer(modifier = Modifier.height(5.sdp))
                ViewSkeleton(
                    Modifier
                        .width(100.sdp)
                        .height(16.sdp)
                )
                Spacer(modifier = Modifier.height(2.sdp))
                ViewSkeleton(
                    Modifier
                        .width(80.sdp)
                        .height(16.sdp)
                )
            }
        }
    }
}
