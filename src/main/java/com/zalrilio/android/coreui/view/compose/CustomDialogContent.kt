package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable

/**
 * Arguments are captured now, but showCustomDialogContent runs only when the returned lambda is
 * composed.
 */
private fun CustomDialogContent(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
): @Composable () -> Unit = {
    showCustomDialogContent(
        title = title,
        message = message,
        positiveText = positiveText,
        negativeText = negativeText,
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick,
    )
}
