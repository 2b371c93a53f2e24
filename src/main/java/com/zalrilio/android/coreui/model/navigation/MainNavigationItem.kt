/*
 * Describes one main navigation entry: the selected icon falls back to the normal icon, and
 * preventNavigation and showBadge default to false.
 */
package com.zalrilio.android.coreui.model.navigation

import androidx.annotation.DrawableRes

data class MainNavigationItem(
    val id: Int,
    val label: String,
    @DrawableRes val icon: Int,
    @DrawableRes val iconSelected: Int = icon,
    val preventNavigation: Boolean = false,
    val showBadge: Boolean = false
)
