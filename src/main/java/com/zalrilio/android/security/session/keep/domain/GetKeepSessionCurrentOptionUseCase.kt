/*
 * Returns the keep-session time stored in the repository, in seconds, unchanged.
 */
package com.zalrilio.android.security.session.keep.domain

class GetKeepSessionCurrentOptionUseCase(
    private val keepSessionRepository: KeepSessionRepository
) {

    suspend fun getCurrentOption(): Int {
        return keepSessionRepository.getTimeInSeconds()
    }
}
