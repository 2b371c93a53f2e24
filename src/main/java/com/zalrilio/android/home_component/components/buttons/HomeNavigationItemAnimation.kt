/*
 * Describes a home button that shows an animated image. Its description text is drawn with a start
 * color and an end color.
 */
package com.zalrilio.android.home_component.components.buttons

import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.coreui.R

class HomeNavigationItemAnimation(
    override val text: Int,
    override val textColor: Int = R.color.w0,
    val description: Int?,
    val descriptionColorStart: Int = R.color.u0,
    val descriptionColorEnd: Int = R.color.t0,
    val image: Int,
    override val action: NavigationAction,
    var loop: Boolean = true,
) : HomeNavigationItem()
