package com.zalrilio.android.user.domain.usecase.person

/**
 * Email is passed as a plain String, and nothing is returned on success.
 */
internal interface SetUserEmailUseCase {
    suspend fun setUserEmail(email: String)
}
