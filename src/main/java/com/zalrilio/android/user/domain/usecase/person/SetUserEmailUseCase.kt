package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result

/**
 * Email is passed as a plain String.
 */
internal interface SetUserEmailUseCase {
    suspend fun setUserEmail(email: String): Result<String>
}
