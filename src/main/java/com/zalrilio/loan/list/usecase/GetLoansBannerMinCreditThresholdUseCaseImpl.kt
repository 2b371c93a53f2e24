/*
 * Supplies the loans banner's minimum credit threshold as a Long by asking the remote config
 * provider for the number under one fixed key.
 */
package com.zalrilio.loan.list.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.loan.api.domain.GetLoansBannerMinCreditThresholdUseCase

class GetLoansBannerMinCreditThresholdUseCaseImpl(
    private val remoteConfigProvider: RemoteConfigProvider,
) : GetLoansBannerMinCreditThresholdUseCase {
    override suspend fun getMinCreditThreshold(): Long {
        // Read from remote config under this key.
        return remoteConfigProvider.fetchNumber(MIN_CREDIT_THRESHOLD)
    }

    private companion object {
        const val MIN_CREDIT_THRESHOLD = "LOANS_BANNER_MIN_THRESHOLD"
    }
}
