/*
 * Sealed set of one-off screen events; the three objects carry no data, while NavigateInto carries
 * an account status model and LaunchInvestmentsHome carries an intent provider.
 */
package com.zalrilio.android.summary.acountstatus.model

import com.zalrilio.android.core.provider.InvestmentIntentProvider

sealed interface AccountStatusEvents {
    data object NavigateTo : AccountStatusEvents
    data object ShowBottomSheet : AccountStatusEvents
    data object HideBottomSheet : AccountStatusEvents

    data class NavigateInto(val accountStatusModel: AccountStatusModel) : AccountStatusEvents
    data class LaunchInvestmentsHome(val investmentHomeIntentProvider: InvestmentIntentProvider) : AccountStatusEvents
}
