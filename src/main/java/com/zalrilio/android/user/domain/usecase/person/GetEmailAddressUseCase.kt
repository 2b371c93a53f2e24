/*
 * Narrows the cacheable contract, called with a force flag, to a String result.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase

internal interface GetEmailAddressUseCase : CacheableUseCase<Result<String>>
