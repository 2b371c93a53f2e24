/*
 * Names the keys under which values pass between navigation destinations.
 */
package com.zalrilio.android.fakehome.ui.navigation

enum class NavArgs(val key: String) {
    Product(key = "item"),
}
