/*
 * Declares the suspending write of a marital status, answering with a String-typed Result.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.MaritalStatus

internal interface ChangeMaritalStatusUseCase {
    suspend fun changeMaritalStatus(maritalStatus: MaritalStatus): Result<String>
}
