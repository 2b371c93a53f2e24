/*
 * Builds a fixed success toast model; each call returns the same resource pair.
 */
package com.zalrilio.android.recover_selfie.domain.usecase

import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.domain.model.RecoverSuccessToastUiModel

class GetRecoverSuccessToastModalUseCase {

	fun createSuccessToast(): RecoverSuccessToastUiModel{
		// The icon comes from the core module's resources and the message from this module's R,
		// passed in iconId, messageId order.
		return RecoverSuccessToastUiModel(
			com.zalrilio.android.core.R.drawable.success_toast_icon,
			R.string.recover_success_toast_message
		)
	}
}
