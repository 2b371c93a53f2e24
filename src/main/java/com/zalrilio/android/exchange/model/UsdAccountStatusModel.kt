/*
 * Pairs a required USD account status with optional texts to show.
 */
package com.zalrilio.android.exchange.model

data class UsdAccountStatusModel(
    val texts: TextTemplate? = null,
    val status: UserUsdStatus
)
