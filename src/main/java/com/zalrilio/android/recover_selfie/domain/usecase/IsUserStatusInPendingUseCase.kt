/*
 * Compares a login status to PENDING by equality; every other status yields false.
 */
package com.zalrilio.android.recover_selfie.domain.usecase

import com.zalrilio.android.core.models.UserStatusLoginModel

class IsUserStatusInPendingUseCase {

	fun isPending(userStatus: UserStatusLoginModel) =
		userStatus == UserStatusLoginModel.PENDING
}
