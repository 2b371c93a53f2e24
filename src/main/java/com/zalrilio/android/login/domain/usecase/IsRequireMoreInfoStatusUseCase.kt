/*
 * Decides whether login must stop to collect more user information, with a stored accountIsReady
 * flag as a shortcut. Once that flag is true the answer is always false. Otherwise a null status
 * gives false and NEEDS_INFO gives true. Any other status also gives false, and it marks the
 * account as ready through SetAccountIsReadyUseCase.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.security.pin.usecase.SetAccountIsReadyUseCase

class IsRequireMoreInfoStatusUseCase
    constructor(
        private val storage: SimpleStorageRepository,
        private val setAccountIsReady: SetAccountIsReadyUseCase,
    ) {
        fun shouldRequireMoreInfo(userStatus: UserStatusLoginModel?): Boolean =
            if (!storage.getBoolean(ACCOUNT_IS_READY)) {
                userStatus?.let { handleNeedsInfo(it) } ?: false
            } else {
                false
            }

        private fun handleNeedsInfo(userStatus: UserStatusLoginModel): Boolean =
            if (userStatus == UserStatusLoginModel.NEEDS_INFO) {
                true
            } else {
                setAccountIsReady.setAccountIsReady(true)
                false
            }

        companion object {
            private const val ACCOUNT_IS_READY = "accountIsReady"
        }
    }
