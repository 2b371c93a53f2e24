/*
 * Adapts the core intent-provider contract to this module by returning the intent built by
 * OperatorsActivity's own factory.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.companies.operators.home.ui.operators.OperatorsActivity
import com.zalrilio.android.core.provider.CompaniesOperatorsIntentProvider

class CompaniesOperatorsIntentProviderImpl : CompaniesOperatorsIntentProvider {
    override fun createCompaniesOperatorsIntent(context: Context): Intent {
       // Callers receive whatever OperatorsActivity.createIntent configures.
       return OperatorsActivity.createIntent(context)
    }
}
