/*
 * Enumerates navigation argument keys, each entry exposing its string key.
 */
package com.zalrilio.android.cedears.category.navigation

enum class NavArgs(val key: String) {
    CategoryDetailModel("CategoryDetailModelKey")
}
