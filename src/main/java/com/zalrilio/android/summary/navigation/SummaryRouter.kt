/*
 * Route strings naming the three summary destinations used by the navigation host.
 */
package com.zalrilio.android.summary.navigation

sealed class SummaryRouter(val route: String) {
    data object Home : SummaryRouter("home_route")
    data object Months : SummaryRouter("months_route")
    data object Years : SummaryRouter("years_route")
}
