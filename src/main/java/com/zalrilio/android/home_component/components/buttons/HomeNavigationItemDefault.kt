/*
 * Describes a standard home button with a static image and defaults for its icon, button and text
 * colors.
 */
package com.zalrilio.android.home_component.components.buttons

import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.coreui.R

class HomeNavigationItemDefault(
    override val text: Int,
    override val textColor: Int = R.color.w0,
    val image: Int,
    val iconColor: Int = R.color.v0,
    val buttonColor: Int = R.color.r0,
    val label: Int? = null,
    val labelColor: Int = R.color.D,
    override val action: NavigationAction,
) : HomeNavigationItem()
