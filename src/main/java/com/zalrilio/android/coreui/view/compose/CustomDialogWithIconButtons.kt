package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable

/**
 * Single-button variant; onClick is passed on as onPositive once the lambda is composed.
 */
private fun CustomDialogWithIconButton(
	iconRes: Int,
	title: String,
	message: String,
	buttonText: String,
	onClick: () -> Unit,
): @Composable () -> Unit = {
	CustomDialogWithIconContent(
		icon = iconRes,
		title = title,
		message = message,
		positiveText = buttonText,
		onPositive = onClick,
	)
}
