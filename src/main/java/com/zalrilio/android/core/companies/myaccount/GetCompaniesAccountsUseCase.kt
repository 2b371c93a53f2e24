package com.zalrilio.android.core.companies.myaccount

interface GetCompaniesAccountsUseCase {
    /**
     * Returns a non-null list; having no accounts means an empty list.
     */
    suspend operator fun invoke(): List<ICompanySwitchModel>
}
