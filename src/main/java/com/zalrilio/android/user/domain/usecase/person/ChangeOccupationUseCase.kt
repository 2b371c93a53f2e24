/*
 * Declares the suspending write of an occupation, answering with a Result that wraps a String.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.Occupation

internal interface ChangeOccupationUseCase {
    suspend fun changeOccupation(occupation: Occupation): Result<String>
}
