package com.zalrilio.android.user.domain.usecase.person

/**
 * Phone number is passed as a raw String, with no typed wrapper.
 */
internal interface SetPhoneNumberUseCase {
    suspend fun setPhoneNumber(phoneNumber: String)
}
