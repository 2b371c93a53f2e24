/*
 * Narrows the cacheable contract to a plain String result, taken with a force flag.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase

internal interface GetPersonPhoneUseCase : CacheableUseCase<Result<String>>
