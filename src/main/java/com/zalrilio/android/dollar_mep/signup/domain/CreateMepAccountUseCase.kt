/*
 * Creates an investment account by accepting a terms version, then polls its status every five
 * seconds, up to four times, until it is approved or errors, and sends a signup tracking event.
 * The last repository result is returned, so a caller can get a still-pending account once the
 * polls run out.
 */
package com.zalrilio.android.dollar_mep.signup.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.dollar_mep.signup.data.dto.MepAccountDto
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender
import kotlinx.coroutines.delay

class CreateMepAccountUseCase(
    private val mepRepository: MepRepository,
    private val mepSender: MepSender
) {

    private var retryCount = 0

    suspend operator fun invoke(
        termsAndConditions: String,
        featureType: InvestmentFeatureType,
    ): Result<MepAccountDto> {
        // The counter is a field, so it is reset here to give each call its own four polls.
        retryCount = 0
        var response = mepRepository.acceptTermsAndConditions(termsAndConditions)
        // Stays empty when acceptance fails, but then the status is ERROR and the loop never polls
        // with it.
        var accountId = ""
        if (response is Result.Success) {
            accountId = response.data.id
        }

        var status = when (response) {
            is Result.Error -> AccountStatusResult.ERROR
            is Result.Success -> response.data.status
        }

        // Poll the account status until it is resolved or the retries run out
        while (status != AccountStatusResult.APPROVED
            && status != AccountStatusResult.ERROR
            && retryCount < 4
        ) {
            // Waits before every poll, so four polls add at most twenty seconds of delay.
            delay(5000L)
            retryCount++
            response = mepRepository.getAccountStatus(accountId = accountId)
            // A failed poll ends the loop at once, and that error becomes the returned result.
            if (response is Result.Error) {
                status = AccountStatusResult.ERROR
                break
            } else if (response is Result.Success) {
                status = response.data.status
            }
        }
        trackSignup(status, featureType)
        return response
    }

    /**
     * Failure sends an empty status name; otherwise the final status name is sent, even a
     * non-approved one left when the polls ran out.
     */
    private fun trackSignup(status: AccountStatusResult, featureType: InvestmentFeatureType) {
        if (status == AccountStatusResult.ERROR) {
            mepSender.send(MepEvent.TrackSignup(false, "", featureType.name))
        } else {
            mepSender.send(MepEvent.TrackSignup(true, status.name, featureType.name))
        }
    }

    companion object
}
