/*
 * Sets an amount, optionally with a pesos sign, and reads it back.
 */
package com.zalrilio.android.core.ui.interfaces

interface Amountable {
    fun setAmount(amount: Long, shouldShowPesosSign: Boolean = false)

    fun getAmount(): Long
}
