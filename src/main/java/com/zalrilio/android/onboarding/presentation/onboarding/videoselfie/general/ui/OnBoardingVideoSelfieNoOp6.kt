/*
 * A private singleton callable; invoking it has no effect and returns Unit.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object OnBoardingVideoSelfieNoOp6 : () -> Unit {
    override fun invoke() {}
}
