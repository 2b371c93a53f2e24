/*
 * Holds three fixed composable lambdas to use as lazy list item content. The first draws the whole
 * details skeleton. The other two each draw one detail row skeleton with a 10.sdp gap below it,
 * and their content is identical.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp

// Lazy list items shared by the payment confirmation details screen.
object ComposableSingletonsPaymentConfirmationDetailsScreenKt {

    /**
     * The LazyItemScope receiver means this can only run as the content of a lazy list item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        PaymentConfirmationDetailsSkeleton()
    }

    /**
     * The trailing spacer puts the gap inside the item, so stacked items stay 10.sdp apart without
     * any list-level spacing.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        DetailItemSkeleton()
        Spacer(modifier = Modifier.height(10.sdp))
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        DetailItemSkeleton()
        Spacer(modifier = Modifier.height(10.sdp))
    }
}
