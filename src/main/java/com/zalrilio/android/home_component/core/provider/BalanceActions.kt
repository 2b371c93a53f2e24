package com.zalrilio.android.home_component.core.provider

import com.zalrilio.android.home_component.components.buttons.model.HomeButtonModel

/**
 * Buttons shown under the ARS balance.
 */
typealias ArsBalanceActions = List<HomeButtonModel>

/**
 * Buttons shown under the USD balance.
 */
typealias UsdBalanceActions = List<HomeButtonModel>
