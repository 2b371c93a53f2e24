/*
 * Narrows the cacheable contract to a PersonName result, requested through invoke with a force
 * flag.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import com.zalrilio.android.user.domain.model.person.PersonName

internal interface GetPersonNameUseCase : CacheableUseCase<Result<PersonName>>
