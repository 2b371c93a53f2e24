/*
 * Product icon: a required url plus optional dark and light variants that default to null.
 */
package com.zalrilio.android.shortcuts_section.domain.model

data class IconStyleModel(
    val url: String,
    val iconDarkMode: String? = null,
    val iconLightMode: String? = null,
)
