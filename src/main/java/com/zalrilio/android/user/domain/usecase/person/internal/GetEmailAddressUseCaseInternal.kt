/*
 * Returns the email address straight from PersonRepository, handing on the force flag and the
 * repository's Result without change.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.usecase.person.GetEmailAddressUseCase

internal class GetEmailAddressUseCaseInternal(
    private val repository: PersonRepository
) : GetEmailAddressUseCase {

    /**
     * force is passed on untouched; its effect is decided inside the repository.
     */
    override suspend fun invoke(force: Boolean): Result<String> {
        return repository.getEmailAddress(force)
    }
}
