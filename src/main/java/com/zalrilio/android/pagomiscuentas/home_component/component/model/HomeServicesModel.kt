/*
 * Holds the data for the services section. The services list defaults to empty and shouldShowFtu
 * defaults to false, but both navigation actions must be given.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component.model

import com.zalrilio.android.home_component.navigation.HomeNavigationAction

data class HomeServicesModel(
    val services: List<ServiceModel> = emptyList(),
    val seeAllServices: HomeNavigationAction<*>,
    val showServiceDetails: HomeNavigationAction<Any>,
    val shouldShowFtu: Boolean = false,
)
