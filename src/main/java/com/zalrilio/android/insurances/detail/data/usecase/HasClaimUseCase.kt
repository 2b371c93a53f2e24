/*
 * Reports true only for CLAIM_IN_PROGRESS, and false for every other claim status.
 */
package com.zalrilio.android.insurances.detail.data.usecase

import com.zalrilio.android.insurances.detail.model.ClaimStatus

class HasClaimUseCase {

    fun isClaimInProgress(claimStatus: ClaimStatus) = when (claimStatus) {
        ClaimStatus.CLAIM_IN_PROGRESS -> true
        else -> false
    }
}
