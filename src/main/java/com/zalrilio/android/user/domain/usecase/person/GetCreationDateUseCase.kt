/*
 * Narrows the cacheable contract, invoked with a force flag, to a Date result.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import java.util.Date

internal interface GetCreationDateUseCase : CacheableUseCase<Result<Date>>
