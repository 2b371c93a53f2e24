package com.zalrilio.android.home.behaviour.bottom_navigation

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem

/**
 * UI Model that represents the state of the home navigation. Every time there is
 * an update into this model, a new UI model must be created and set to the observed live data
 */
data class HomeNavigationUiModel(
    val selectedTab: Event<Pair<Int, Boolean>?>,
    val navigationItems: Event<List<MainNavigationItem>?>,
    val showCardFTU: Event<NullModel?>,
    val showCardHome: Event<Boolean?>,
)
