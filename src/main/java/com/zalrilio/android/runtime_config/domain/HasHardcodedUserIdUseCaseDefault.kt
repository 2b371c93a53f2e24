/*
 * Reports whether the optional debug config repository supplies a user id, treating null and empty
 * alike as absent.
 */
package com.zalrilio.android.runtime_config.domain

import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.zalrilio.android.runtime_config.util.getUserId
import com.zalrilio.android.security.session.domain.HasHardcodedUserIdUseCase
import com.google.common.base.Optional

class HasHardcodedUserIdUseCaseDefault(
    private val debugConfigRepository: Optional<ConfigRepository>
) : HasHardcodedUserIdUseCase {
    override suspend fun hasHardcodedUserId(): Boolean {
        // getUserId here is the imported extension on Optional, not the repository method; null or
        // empty gives false.
        return !debugConfigRepository.getUserId().isNullOrEmpty()
    }
}
