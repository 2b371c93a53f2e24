/*
 * Narrows the cacheable contract to a PersonIdentification result; the implementation takes a
 * force flag when invoked.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import com.zalrilio.android.user.domain.model.person.PersonIdentification

internal interface GetPersonIdentificationUseCase : CacheableUseCase<Result<PersonIdentification>>
