package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable

/**
 * Arguments are captured now, but CustomDialogContent runs only when the returned lambda is
 * composed.
 */
private fun CustomDialogContentLambda(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
): @Composable () -> Unit = {
    CustomDialogContent(
        title = title,
        message = message,
        positiveText = positiveText,
        negativeText = negativeText,
        onPositive = onPositiveClick,
        onNegative = onNegativeClick,
    )
}
