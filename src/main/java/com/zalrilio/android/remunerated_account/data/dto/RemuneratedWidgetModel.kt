/*
 * Plain mutable holder of a balance, a rate and a showFtu flag.
 */
package com.zalrilio.android.remunerated_account.data.dto

data class RemuneratedWidgetModel(
    var balance: Long = 0,
    var rate: Long = 0,
    var showFtu: Boolean = false
)
