/*
 * Implements the core LoanCompaniesIntentProvider by delegating to
 * LoanCompaniesActivity.createIntent, so callers holding only the interface get an intent for that
 * activity.
 */
package com.zalrilio.loan.companies.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.companies.provider.LoanCompaniesIntentProvider
import com.zalrilio.loan.companies.LoanCompaniesActivity

class LoanCompaniesIntentProviderImpl : LoanCompaniesIntentProvider {
    override fun newIntent(context: Context): Intent = LoanCompaniesActivity.createIntent(context)
}
