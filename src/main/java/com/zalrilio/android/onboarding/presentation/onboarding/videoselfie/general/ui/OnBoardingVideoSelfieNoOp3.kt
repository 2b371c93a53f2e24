/*
 * A private object usable as a () -> Unit that performs no action.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object OnBoardingVideoSelfieNoOp3 : () -> Unit {
    override fun invoke() {}
}
