/*
 * Holds the text resource, its color and the navigation action that every home button shares.
 */
package com.zalrilio.android.home_component.components.buttons

import com.zalrilio.android.core.navigation.NavigationAction

interface IHomeNavigationItem {
    val text: Int
    val textColor: Int
    val action: NavigationAction
}
