/*
 * Closed set of dollar flow destinations: a status screen carrying StatusData, or the dollar home.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel

sealed class DollarNavigation {
    data class DollarStatusNavigation(val status: DollarRouterViewModel.StatusData) : DollarNavigation()

    object DollarHomeNavigation : DollarNavigation()
}
