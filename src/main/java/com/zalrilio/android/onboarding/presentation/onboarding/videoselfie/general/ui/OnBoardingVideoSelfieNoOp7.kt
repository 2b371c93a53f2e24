/*
 * A private object of type () -> Unit whose invoke does nothing.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object OnBoardingVideoSelfieNoOp7 : () -> Unit {
    override fun invoke() {}
}
