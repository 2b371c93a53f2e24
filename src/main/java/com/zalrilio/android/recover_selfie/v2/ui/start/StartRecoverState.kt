/*
 * Holds UI state for the start-recovery screen, currently a loading flag.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start

data class StartRecoverState(
    val isLoading: Boolean = false
)
