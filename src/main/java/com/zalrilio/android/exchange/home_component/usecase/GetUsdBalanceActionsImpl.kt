/*
 * Supplies the home screen with the buttons for the USD balance: buy, sell, transfer and
 * movements, in that order. The four navigation actions come in through the constructor and are
 * kept in private fields. getActions pairs each action with its label, icon and colours in a
 * HomeButtonDefault, and builds a new list on every call.
 */
package com.zalrilio.android.exchange.home_component.usecase

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.home_component.actions.BuyUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.SellUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.TransferUsdNavigationAction
import com.zalrilio.android.exchange.home_component.actions.UsdMovementsNavigationAction
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonDefault
import com.zalrilio.android.home_component.core.provider.GetUsdBalanceActionsUseCase

/**
 * Callers reach these buttons through the GetUsdBalanceActionsUseCase interface rather than
 * through this class.
 */
class GetUsdBalanceActionsImpl(
    buyUsdNavigationAction: BuyUsdNavigationAction,
    sellUsdNavigationAction: SellUsdNavigationAction,
    transferUsdNavigationAction: TransferUsdNavigationAction,
    usdMovementsNavigationAction: UsdMovementsNavigationAction
): GetUsdBalanceActionsUseCase {

    private val buyAction = buyUsdNavigationAction
    private val sellAction = sellUsdNavigationAction
    private val transferAction = transferUsdNavigationAction
    private val usdMovementsAction = usdMovementsNavigationAction

    /**
     * Only the buy button sets buttonColor and uses the on-primary icon colour. The other three
     * leave buttonColor to the HomeButtonDefault default and tint their icons with the primary
     * colour. The movements icon comes from the core UI resources, and the rest come from this
     * module.
     */
    override suspend fun getActions(): List<HomeButtonDefault> {
        return listOf(
            HomeButtonDefault(
                text = R.string.usd_buy_action,
                buttonColor = CoreUiR.color.action_primary,
                image = R.drawable.ic_usd_buy,
                iconColor = CoreUiR.color.action_on_primary,
                action = buyAction,
            ),
            HomeButtonDefault(
                text = R.string.usd_sell_action,
                image = R.drawable.ic_usd_sell,
                iconColor = CoreUiR.color.action_primary,
                action = sellAction,
            ),
            HomeButtonDefault(
                text = R.string.usd_transfer_action,
                image = R.drawable.ic_usd_transfer,
                iconColor = CoreUiR.color.action_primary,
                action = transferAction,
            ),
            HomeButtonDefault(
                text = R.string.usd_movements_action,
                image = CoreUiR.drawable.ic_movements,
                iconColor = CoreUiR.color.action_primary,
                action = usdMovementsAction,
            )
        )
    }
}
