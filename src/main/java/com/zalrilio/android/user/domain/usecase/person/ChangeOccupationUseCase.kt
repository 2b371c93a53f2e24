package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.models.user.Occupation

/**
 * Same write-only shape: no Result comes back for the new occupation.
 */
internal interface ChangeOccupationUseCase {
    suspend fun changeOccupation(occupation: Occupation)
}
