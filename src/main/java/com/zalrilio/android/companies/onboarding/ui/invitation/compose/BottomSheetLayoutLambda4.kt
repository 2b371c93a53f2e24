/*
 * A no-argument callback that ignores each call and keeps no state between calls.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object BottomSheetLayoutLambda4 : () -> Unit {
    override fun invoke() {}
}
