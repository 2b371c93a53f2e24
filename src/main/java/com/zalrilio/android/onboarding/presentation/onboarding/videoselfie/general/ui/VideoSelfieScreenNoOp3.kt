/*
 * A private singleton callable whose invocation has no effect, returning Unit.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object VideoSelfieScreenNoOp3 : () -> Unit {
    override fun invoke() {}
}
