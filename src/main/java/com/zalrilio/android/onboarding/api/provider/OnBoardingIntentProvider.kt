/*
 * Declares how onboarding screens are launched: a general entry with an optional token, a
 * sponsor-link entry, and email verification.
 */
package com.zalrilio.android.onboarding.api.provider

import android.content.Context
import android.content.Intent

interface OnBoardingIntentProvider {
    fun newIntent(context: Context, token: String? = null): Intent
    fun newSponsorIntent(context: Context, sponsorLink: String): Intent
    fun newEmailVerificationIntent(context: Context, emailToCheck: String): Intent
}
