/*
 * A private object of type () -> Unit whose invoke does nothing.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object VideoSelfieScreenNoOp6 : () -> Unit {
    override fun invoke() {}
}
