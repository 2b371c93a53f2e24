/*
 * Callback contract for reporting a circular slider's changed angle.
 */
package com.zalrilio.loan.installments.ui.listener

interface CircleSliderListener {
    fun onAngleChanged(newAngle: Double)
}
