/*
 * A private object implementing () -> Unit with an empty invoke body.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

private object VideoSelfieScreenNoOp2 : () -> Unit {
    override fun invoke() {}
}
