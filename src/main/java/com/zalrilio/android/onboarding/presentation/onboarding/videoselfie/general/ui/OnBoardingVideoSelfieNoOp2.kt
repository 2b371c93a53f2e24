/*
 * A private singleton callable whose invoke body is empty, returning Unit.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object OnBoardingVideoSelfieNoOp2 : () -> Unit {
    override fun invoke() {}
}
