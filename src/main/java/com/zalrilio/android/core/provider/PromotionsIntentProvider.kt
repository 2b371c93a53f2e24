/*
 * Builds the promotions Intent from a Context and a required comesFromBanner flag.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface PromotionsIntentProvider{
    fun createPromotionsIntent(context: Context, comesFromBanner: Boolean): Intent
}
