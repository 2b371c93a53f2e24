/*
 * Looks up the user's ARS account id and, on success, asks the campaign repository for an Int
 * campaign value for the given date range, minimum amount and group. An error from either step is
 * returned unchanged, so callers get a Result that is either that error or a success holding the
 * Int.
 */
package com.zalrilio.android.home.usecase.promotions

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetUserAccountIdUseCase
import com.zalrilio.android.home.data.dto.promotion.CampaignRepository

@Suppress("LongParameterList")
internal class CampaignPromotionUseCase(
    private val campaignRepository: CampaignRepository,
    private val accountIdUseCase: GetUserAccountIdUseCase,
) {
    suspend operator fun invoke(
        from: String,
        to: String,
        minAmount: Int,
        group: String,
    ) = when (val accountIdResult = accountIdUseCase.getUserAccountId(Currency.ARS)) {
        is Result.Error -> accountIdResult
        is Result.Success<String> -> {
            // The repository is only reached with a successful account id; its success is
            // rewrapped in a new Result.Success, and its error is passed through as is.
            when (
                val campaignResult = campaignRepository.getCampaign(
                    accountId = accountIdResult.data,
                    from = from,
                    to = to,
                    group = group,
                    minAmount = minAmount
                )
            ) {
                is Result.Error -> campaignResult
                is Result.Success<Int> -> Result.Success(campaignResult.data)
            }
        }
    }
}
