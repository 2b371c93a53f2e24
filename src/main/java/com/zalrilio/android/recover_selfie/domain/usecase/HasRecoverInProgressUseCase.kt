/*
 * Reports whether a recovery was already started by reading a flag from the recover flags
 * repository.
 */
package com.zalrilio.android.recover_selfie.domain.usecase

import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository

class HasRecoverInProgressUseCase(
	private val recoverFlagsRepository: RecoverFlagsRepository,
) {

	/**
	 * Suspends, so it must be called from a coroutine.
	 */
	suspend fun hasRecoverInProgress() = recoverFlagsRepository.getRecoverStarted()

}
