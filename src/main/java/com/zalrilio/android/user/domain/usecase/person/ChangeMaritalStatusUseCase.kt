package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.models.user.MaritalStatus

/**
 * Returns Unit, so a failed change reaches callers only as an exception.
 */
internal interface ChangeMaritalStatusUseCase {
    suspend fun changeMaritalStatus(maritalStatus: MaritalStatus)
}
