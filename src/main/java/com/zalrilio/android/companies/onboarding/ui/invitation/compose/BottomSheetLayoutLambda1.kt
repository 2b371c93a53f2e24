/*
 * A private, file-local singleton function that does nothing when invoked and holds no state.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object BottomSheetLayoutLambda1 : () -> Unit {
    override fun invoke() {}
}
