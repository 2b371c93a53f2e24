/*
 * Names the three route strings the capital flow's NavHost registers and navigates between.
 */
package com.zalrilio.android.cedears.capital.navigation

sealed class CedearsCapitalRouter(val route: String) {
    object Simulation : CedearsCapitalRouter("simulation_route")
    object Review : CedearsCapitalRouter("review_route")
    object Congrats : CedearsCapitalRouter("congrats_route")
}
