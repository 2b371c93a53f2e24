/*
 * Returns the phone String straight from PersonRepository, passing the force flag through, with no
 * mapping because the repository already yields Result<String>.
 */
package com.zalrilio.android.user.domain.usecase.person.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.domain.usecase.person.GetPersonPhoneUseCase

internal class GetPersonPhoneUseCaseInternal(
    private val repository: PersonRepository
) : GetPersonPhoneUseCase {

    override suspend fun invoke(force: Boolean): Result<String> {
        return repository.getPhone(force)
    }
}
