package com.zalrilio.android.companies.home.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.companies.home.ui.presentation.activity.CompaniesHomeActivity
import com.zalrilio.android.core.companies.provider.CompaniesHomeIntentProvider
import java.util.HashMap

class CompaniesHomeIntentProviderDefault : CompaniesHomeIntentProvider {
    override fun newIntent(
        context: Context,
        notificationData: HashMap<*, *>?
    ): Intent {
        // Forwards notificationData to CompaniesHomeActivity.createIntent as given, including null,
        // so that activity decides how it is handled.
        return CompaniesHomeActivity.createIntent(
            context,
            notificationData
        )
    }
}
