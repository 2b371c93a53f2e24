/*
 * Narrows the cacheable contract to a Boolean result, so callers get a yes/no answer.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase

internal interface IsPersonPepUseCase : CacheableUseCase<Result<Boolean>>
