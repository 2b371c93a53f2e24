/*
 * Holds the data for an animated home button: its text, an optional description with start and end
 * colours, an image, a loop flag that defaults to true, and the navigation action it triggers.
 */
package com.zalrilio.android.home_component.components.buttons.model

import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.navigation.HomeNavigationAction

class HomeButtonAnimated(
    override val text: Int,
    override val textColor: Int = R.color.w0,
    val description: Int? = null,
    val descriptionColorStart: Int = R.color.u0,
    val descriptionColorEnd: Int = R.color.t0,
    val image: Int,
    val loop: Boolean = true,
    val action: HomeNavigationAction<*>
) : HomeButtonModel()
