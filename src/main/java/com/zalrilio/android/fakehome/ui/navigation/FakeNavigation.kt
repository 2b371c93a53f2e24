/*
 * Defines the route strings under which the graph registers destinations.
 */
package com.zalrilio.android.fakehome.ui.navigation

sealed class FakeNavigation(val route: String) {
    object FakeHome : FakeNavigation("fake_home")
    object FakeFTU : FakeNavigation("fake_ftu")
}
