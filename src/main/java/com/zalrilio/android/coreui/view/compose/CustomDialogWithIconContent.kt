package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable

/**
 * Arguments are captured now, but CustomDialogWithIconContent runs only when the returned
 * lambda is composed.
 */
private fun CustomDialogWithIconContentLambda(
	iconRes: Int,
	title: String,
	message: String,
	positiveText: String,
	negativeText: String,
	onPositiveClick: () -> Unit,
	onNegativeClick: () -> Unit,
): @Composable () -> Unit = {
	CustomDialogWithIconContent(
		icon = iconRes,
		title = title,
		message = message,
		positiveText = positiveText,
		negativeText = negativeText,
		onPositive = onPositiveClick,
		onNegative = onNegativeClick,
	)
}
