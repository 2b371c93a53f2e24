/*
 * Declares a suspending Intercom hash fetch wrapped in Result.
 */
package com.zalrilio.android.core.domain.login

import com.zalrilio.android.core.data.Result

interface FetchIntercomHashUseCase {
    suspend fun fetchIntercomHash(): Result<String>
}
