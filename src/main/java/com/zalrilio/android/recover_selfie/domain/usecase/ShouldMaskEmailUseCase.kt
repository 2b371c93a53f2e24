/*
 * Decides whether to mask the email by inverting the repository's user-entered-email flag.
 */
package com.zalrilio.android.recover_selfie.domain.usecase

import com.zalrilio.android.recover_selfie.data.repository.EmailFilledByUserRepository

class ShouldMaskEmailUseCase(
	private val emailFilledByUserRepository: EmailFilledByUserRepository
) {

	/**
	 * Masks only when the user did not type the email themselves.
	 */
	suspend fun shouldMaskEmail() = !emailFilledByUserRepository.getEmailFilledByUser()
}
