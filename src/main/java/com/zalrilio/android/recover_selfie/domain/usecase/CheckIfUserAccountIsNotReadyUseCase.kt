/*
 * Decides whether an account is not ready by combining two status checks with the network flag.
 */
package com.zalrilio.android.recover_selfie.domain.usecase

import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.login.domain.usecase.IsRequireMoreInfoStatusUseCase

class CheckIfUserAccountIsNotReadyUseCase(
	private val isUserStatusInPendingUseCase: IsUserStatusInPendingUseCase,
	private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
) {

	/**
	 * True only when the status is pending or needs more info and the network is off; for example,
	 * PENDING with isNetEnabled true yields false.
	 */
	fun isAccountNotReady(userStatus: UserStatusLoginModel, isNetEnabled: Boolean) =
		(isUserStatusInPendingUseCase.isPending(userStatus) || isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(
			userStatus
		)) && !isNetEnabled
}
