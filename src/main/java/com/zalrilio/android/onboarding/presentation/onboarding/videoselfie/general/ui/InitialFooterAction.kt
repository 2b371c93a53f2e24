/*
 * A callable that, on each call, runs onTrue if the construction-time condition holds, else
 * onFalse.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private class InitialFooterAction(
    private val condition: Boolean,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (condition) onTrue() else onFalse()
    }
}
