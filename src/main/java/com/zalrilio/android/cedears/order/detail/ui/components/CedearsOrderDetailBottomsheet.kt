/*
 * Shows the order detail bottom sheet by passing the order, the detail navigation callback and the
 * dismiss callback straight to CedearsOrderDetailContent.
 */
package com.zalrilio.android.cedears.order.detail.ui.components

import androidx.compose.runtime.Composable
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel

@Composable
internal fun CedearsOrderDetailBottomsheet(
    cedearsOrderModel: CedearsOrderModel,
    navigateToDetail: (String) -> Unit,
    onDismiss: () -> Unit
) {
    CedearsOrderDetailContent(cedearsOrderModel, navigateToDetail, onDismiss)
}
