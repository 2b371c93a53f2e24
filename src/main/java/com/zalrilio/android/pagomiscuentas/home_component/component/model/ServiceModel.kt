/*
 * Sealed base for service entries, so a when over them can be exhaustive.
 */
package com.zalrilio.android.pagomiscuentas.home_component.component.model

sealed class ServiceModel: IServiceItem
