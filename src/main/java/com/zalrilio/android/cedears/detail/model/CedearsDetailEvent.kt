/*
 * Being sealed, every case is known to a when over these events; objects carry no data, while the
 * data classes carry what the target flow or sheet needs.
 */
package com.zalrilio.android.cedears.detail.model

import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.core.provider.mep.AccountStatusModel

/**
 * One-off actions the detail screen reacts to: opening another flow or showing and hiding a sheet.
 */
sealed interface CedearsDetailEvent {
    data class ShowSimulationActivity(val simulation: CedearsSimulationModel) : CedearsDetailEvent
    /**
     * The investor test and sign-up flows open without any argument from the detail screen.
     */
    data object ShowInvestorTestActivity : CedearsDetailEvent
    data object ShowSignUpActivity : CedearsDetailEvent
    data class ShowAccountStatusActivity(val accountStatus: AccountStatusModel) : CedearsDetailEvent
    /**
     * Both sheets share one model type; the event class picks which sheet opens.
     */
    data class ShowWorkingHourBottomSheet(val sheet: CedearsDetailBottomSheet) : CedearsDetailEvent
    data class ShowTooltipBottomSheet(val sheet: CedearsDetailBottomSheet) : CedearsDetailEvent
    /**
     * A single hide event serves both the working-hours and the tooltip sheet.
     */
    data object HideBottomSheet : CedearsDetailEvent
}
