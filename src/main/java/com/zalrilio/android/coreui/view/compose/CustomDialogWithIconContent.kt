package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable

/**
 * Arguments are captured now, but showCustomDialogWithIconContent runs only when the returned
 * lambda is composed.
 */
private fun CustomDialogWithIconContent(
	iconRes: Int,
	title: String,
	message: String,
	positiveText: String,
	negativeText: String,
	onPositiveClick: () -> Unit,
	onNegativeClick: () -> Unit,
): @Composable () -> Unit = {
	showCustomDialogWithIconContent(
		iconRes = iconRes,
		title = title,
		message = message,
		positiveText = positiveText,
		negativeText = negativeText,
		onPositiveClick = onPositiveClick,
		onNegativeClick = onNegativeClick,
	)
}
