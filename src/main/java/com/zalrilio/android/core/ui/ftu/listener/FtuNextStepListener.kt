package com.zalrilio.android.core.ui.ftu.listener

/**
 * FTU next step listener
 */
interface FtuNextStepListener {
    /**
     * Takes no arguments, so implementers hold any state the step needs.
     */
    fun onNextStep()
}
