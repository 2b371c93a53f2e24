/*
 * Builds a paged flow of an account's contacts matching query, using the provider's two-argument
 * createPagingFlow.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.provider.ContactPagingProvider

class GetSearchedContactsUseCase(private val contactPagingProvider: ContactPagingProvider) {

    operator fun invoke(accountId: String, query: String) = contactPagingProvider.createPagingFlow(accountId, query)
}
