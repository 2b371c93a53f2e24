/*
 * Reports whether the companies feature is on by reading a boolean flag from remote configuration.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.core.companies.IsCompaniesFeatureEnabledUseCase
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsCompaniesFeatureEnabledUseCaseImpl(
    private val remoteConfigProvider: RemoteConfigProvider,
) : IsCompaniesFeatureEnabledUseCase {
    /**
     * Nothing is cached here, so each call asks the provider again.
     */
    override suspend operator fun invoke() =
        remoteConfigProvider.fetchBoolean(KEY_REMOTE_COMPANIES_FEATURE_ENABLED)

    companion object {
        // Must match the flag name defined in remote configuration.
        private const val KEY_REMOTE_COMPANIES_FEATURE_ENABLED = "IS_COMPANIES_FEATURE_ENABLED"
    }
}
