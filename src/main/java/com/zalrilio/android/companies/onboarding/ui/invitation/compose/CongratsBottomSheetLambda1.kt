/*
 * Calling this object does nothing; it stores no fields and starts no work.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object CongratsBottomSheetLambda1 : () -> Unit {
    override fun invoke() {}
}
