/*
 * Wraps the ordered list of home buttons and defaults to no buttons.
 */
package com.zalrilio.android.home_component.components.buttons.model

data class HomeButtonsModel(val buttonsAction: List<HomeButtonModel> = emptyList())
