/*
 * Pairs an order type's tag with its name.
 */
package com.zalrilio.android.cedears.order.historical.model

data class CedearsOrderType(
    val tag: String,
    val name: String,
)
