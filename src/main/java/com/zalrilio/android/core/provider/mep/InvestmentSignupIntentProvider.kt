/*
 * Builds the investment signup Intent for a Context and a chosen InvestmentFeatureType, either
 * CEDEARS or MEP.
 */
package com.zalrilio.android.core.provider.mep

import android.content.Context
import android.content.Intent

interface InvestmentSignupIntentProvider{

    fun createInvestmentSignupIntent(context: Context, featureName: InvestmentFeatureType): Intent

}
