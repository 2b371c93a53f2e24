/*
 * Builds the premium-account banner shown on a time deposit simulation. The banner is disabled
 * when no plan options are given. Subscribed users get an enabled banner. Unsubscribed users get a
 * disabled banner for any currency other than ARS. For unsubscribed ARS users, the rate of the
 * plan option that matches the simulation is turned into a rounded-down percentage and paired with
 * the plan name.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.premiumAccount.GetPlansUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatRoundedDown
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.isSameCurrency
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositPremiumAccountModel

class GetImproveRateBannerModelUseCase(
    private val userSubscription: IsUserSubscribedUseCase,
    private val plansUseCase: GetPlansUseCase,
    private val stringUtil: GetStringUtil
) {
    companion object {}

    /**
     * Returns the interest rate of the first option, in list order, whose day range and amount
     * range both include the inputs and whose currency matches. All bounds are inclusive. If no
     * option matches, it returns null.
     */
    private fun findBestRate(
        timeDepositOptionSimulationDto: List<TimeDepositOptionSimulationDto>,
        days: Int,
        amount: Long,
        currency: CoreCurrency
    ): Double? {
        val timeDepositBetterRate = timeDepositOptionSimulationDto.find { option ->
            days <= option.maxDays &&
                option.minDays <= days &&
                isSameCurrency(currency, option.currency)
                && amount <= option.maxAmount
                && option.minAmount <= amount
        }
        return timeDepositBetterRate?.interestRate
    }

    suspend fun getBannerModel(
        days: Int,
        amount: Long,
        currency: CoreCurrency,
        timeDepositPlanOptions: List<TimeDepositOptionSimulationDto>?
    ): TimeDepositPremiumAccountModel {
        // A null option list is checked before the subscription lookup, so that service is never
        // called in this case.
        if (timeDepositPlanOptions == null) {
            return TimeDepositPremiumAccountModel.PremiumAccountBannerDisabled(
                description = stringUtil.getStringWithOptionalParam(R.string.time_deposit_premium_banner_disabled)
            )
        }
        val user = userSubscription.isUserSubscribed()
        // In this branch an ARS currency means the user is subscribed. So subscribed users get the
        // enabled banner, and an unsubscribed user with, say, USD gets the disabled one.
        if (user != null || currency != TimeDepositCurrency.ARS) {
            return if (user != null || currency == TimeDepositCurrency.ARS) {
                TimeDepositPremiumAccountModel.PremiumAccountBannerEnabled(description = stringUtil.getStringWithOptionalParam(R.string.time_deposit_premium_banner_enabled))
            } else {
                TimeDepositPremiumAccountModel.PremiumAccountBannerDisabled(
                    description = stringUtil.getStringWithOptionalParam(R.string.time_deposit_premium_banner_disabled)
                )
            }
        }
        // Only unsubscribed users simulating in ARS reach this point.
        val maxRate = findBestRate(
            timeDepositPlanOptions,
            days,
            amount,
            currency
        )
        // A missing rate becomes 0.0. A rate of 0.75 becomes 75.0 before formatting.
        val maxRatePercentage = (maxRate ?: 0.0).multiply2(100.0)
        val maxRatePercentageFormatted = maxRatePercentage.formatRoundedDown()

        val planName = plansUseCase.getPlans()

        return TimeDepositPremiumAccountModel.PremiumAccountLabelDisabled(
            tna = maxRatePercentageFormatted,
            planName = planName ?: ""
        )
    }
}
