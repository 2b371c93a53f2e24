/*
 * A private singleton function value; each invocation does nothing and returns Unit.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object VideoSelfieScreenNoOp5 : () -> Unit {
    override fun invoke() {}
}
