/*
 * Gathers home screen state in one value: the hidden-balance flag, errors, navigation, maintenance
 * notice, account balances and fail-over sheet come wrapped in Event, while the rest are plain
 * nullable values.
 */
package com.zalrilio.android.home.presentation.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.failover.presentation.model.FailOverModeDataUiModel
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItem
import com.zalrilio.android.security.maintenance.data.dto.MaintenanceNotification

/**
 * No field has a default, so every value, even null, must be passed when building it.
 */
data class HomeUiModel(
    val isHiddenBalanceModeActivated: Event<Boolean?>,
    val showErrors: Event<List<ServerError>?>,
    val showNavigation: Event<List<HomeNavigationItem>?>,
    val showMaintenanceNotification: Event<MaintenanceNotification?>,
    val showAccountBalances : Event<Long?>,
    val showFailOverBottomSheet : Event<String?>,
    val showPromotion : Boolean?,
    val showBalanceLoading : Boolean?,
    val showBalance: Long?,
    val showFailOverMode: FailOverModeDataUiModel?,
    val showAvatar: String?,
    val showBanner: List<BannerHomeModel>?,
)
