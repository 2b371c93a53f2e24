package com.zalrilio.time_deposit.simulation.domain.model

import com.zalrilio.android.coreui.R

/**
 * Sealed class representing the different states of premium account information
 * in a time deposit plan.
 */
sealed class TimeDepositPremiumAccountModel {

    /**
     * Enabled premium account banner with description text.
     */
    data class PremiumAccountBannerEnabled(
        val description: String
    ) : TimeDepositPremiumAccountModel()

    /**
     * Disabled premium account banner with description text.
     */
    data class PremiumAccountBannerDisabled(
        val description: String
    ) : TimeDepositPremiumAccountModel()

    /**
     * Premium account label disabled state with icon, arrow icon,
     * TNA value, and plan name.
     */
    data class PremiumAccountLabelDisabled(
        val icon: Int = R.drawable.ic_premium_account_label,
        val arrowIcon: Int = R.drawable.ic_arrow,
        val tna: String,
        val planName: String,
    ) : TimeDepositPremiumAccountModel()
}
