/*
 * Declares creation of the investment Intent from a Context and nothing else.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface InvestmentIntentProvider{

    fun createInvestmentIntent(context: Context): Intent

}
