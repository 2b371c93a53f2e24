/*
 * Single-method callback, usable as a lambda, receiving a selected amount.
 */
package com.zalrilio.loan.simulation.listener

fun interface LoanAmountSliderFragmentListener {
    fun onAmountSelected(value: Long)
}
