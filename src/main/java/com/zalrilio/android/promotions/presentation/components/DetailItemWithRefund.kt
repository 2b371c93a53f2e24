/*
 * Shows a refund detail row through DetailItem, passing the description unchanged for display and
 * an accessibility label built from a localized template with the title and the description after
 * translateMovementLabels.
 */
package com.zalrilio.android.promotions.presentation.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.promotions.R

@Composable
fun DetailItemWithRefund(title: String, description: String) {
    val label = LocalContext.current.buildRefundLabel(title, description)
    DetailItem(title, description, label)
}

private fun Context.buildRefundLabel(
    title: String,
    description: String
): String {
    return getString(R.string.accessibility_refund, title, description.translateMovementLabels())
}
