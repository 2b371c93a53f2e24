/*
 * Picks the top-level home intent: company logins go to CompaniesHomeActivity, and all others are
 * delegated to the injected HomeIntentProvider.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.home.HomeMainIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider

class HomeMainIntentProviderImpl(
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val homeIntentProvider: HomeIntentProvider,
) : HomeMainIntentProvider {

    override fun createMainIntent(context: Context, params: HashMap<*, *>?): Intent {
        // The use case is invoked on each call, so the branch is decided per intent rather than
        // fixed when this provider is built.
        return if (isLoginCompanyUseCase()) {
            // The same params map is passed to whichever branch is taken.
            CompaniesHomeActivity.createIntent(context, params)
        } else {
            homeIntentProvider.createHomeIntent(context, params)
        }
    }
}
