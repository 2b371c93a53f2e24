/*
 * Declares a suspending write taking the number as a raw String, returning a String Result.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result

internal interface SetPhoneNumberUseCase {
    suspend fun setPhoneNumber(phoneNumber: String): Result<String>
}
