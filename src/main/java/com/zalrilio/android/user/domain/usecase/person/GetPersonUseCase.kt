/*
 * Narrows the cacheable contract so its invocation yields a Result of PersonModel rather than a
 * single field.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import com.zalrilio.android.user.domain.model.person.PersonModel

internal interface GetPersonUseCase : CacheableUseCase<Result<PersonModel>>
