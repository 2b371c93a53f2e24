/*
 * Implements the core InvestmentSignupIntentProvider contract: each call passes the context and
 * the requested InvestmentFeatureType straight to MepSignUpActivity.createIntent and returns the
 * resulting Intent unchanged.
 */
package com.zalrilio.android.dollar_mep.provider

import android.content.Context
import android.content.Intent

import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.provider.mep.InvestmentSignupIntentProvider
import com.zalrilio.android.dollar_mep.signup.ui.activity.MepSignUpActivity

class InvestmentSignupIntentProviderImpl : InvestmentSignupIntentProvider {
    override fun createInvestmentSignupIntent(
        context: Context,
        featureName: InvestmentFeatureType
    ): Intent = MepSignUpActivity.createIntent(context, featureName)
}
