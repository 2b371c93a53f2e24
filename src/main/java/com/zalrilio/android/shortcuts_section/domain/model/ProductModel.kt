/*
 * One shortcut: icon, name, deeplink and active flag, built by ShortcutsMapper.
 */
package com.zalrilio.android.shortcuts_section.domain.model

data class ProductModel(
    val icon: IconStyleModel,
    val name: String,
    val deeplink: String,
    val isActive: Boolean,
)
