/*
 * Supplies the link-account repository by wrapping a given LinkAccountsApi in
 * LinkAccountRepositoryImpl.
 */
package com.zalrilio.android.linkaccounts.di

import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepository
import com.zalrilio.android.linkaccounts.data.repository.LinkAccountRepositoryImpl
import com.zalrilio.android.linkaccounts.domain.service.api.LinkAccountsApi

class LinkAccountModule {

    /**
     * Returns a new instance on each call, typed as the interface.
     */
    fun provideLinkAccountRepository(linkAccountsApi: LinkAccountsApi): LinkAccountRepository =
        LinkAccountRepositoryImpl(linkAccountsApi)
}
