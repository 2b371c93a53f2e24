/*
 * Holds the data for a standard home button: its text, an image with icon and button colours, an
 * optional coloured label, and the navigation action it triggers.
 */
package com.zalrilio.android.home_component.components.buttons.model

import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.navigation.HomeNavigationAction

class HomeButtonDefault(
    override val text: Int,
    override val textColor: Int = R.color.w0,
    val image: Int,
    val iconColor: Int = R.color.v0,
    val buttonColor: Int = R.color.r0,
    val label: Int? = null,
    val labelColor: Int = R.color.D,
    val action: HomeNavigationAction<*>
) : HomeButtonModel()
