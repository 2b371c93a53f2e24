/*
 * Holds home navigation UI state as nullable ints for the card icon, highlighted card and badge
 * show and hide, plus Event-wrapped values for the business item, card FTU and card home.
 */
package com.zalrilio.android.home.homev1.model

import com.zalrilio.android.core.models.BottomNavigationItem
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class HomeNavigationUiModelV1(
    val cardIcon: Int?,
    val showBusinessBottomNavigationItem: Event<BottomNavigationItem?>?,
    val showHighlightedCardOn: Int?,
    val showBadgeOn: Int?,
    val hideBadgeOn: Int?,
    val showCardFTU : Event<NullModel?>,
    val showCardHome : Event<Boolean?>
)
