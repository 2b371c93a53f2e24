/*
 * A private singleton function value; invoking it does nothing and returns Unit.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object OnBoardingVideoSelfieNoOp1 : () -> Unit {
    override fun invoke() {}
}
