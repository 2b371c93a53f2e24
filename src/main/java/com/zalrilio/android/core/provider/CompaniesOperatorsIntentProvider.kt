/*
 * Declares how callers obtain an Intent for the companies operators screen from a Context.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface CompaniesOperatorsIntentProvider{
    fun createCompaniesOperatorsIntent(context: Context): Intent
}
