/*
 * Sealed base for home buttons, so a when over its subclasses can be exhaustive.
 */
package com.zalrilio.android.home_component.components.buttons

sealed class HomeNavigationItem : IHomeNavigationItem
