/*
 * Holds Android resource IDs for a toast's icon and message, not resolved values.
 */
package com.zalrilio.android.recover_selfie.domain.model

data class RecoverSuccessToastUiModel(
	val iconId: Int,
	val messageId: Int
)
