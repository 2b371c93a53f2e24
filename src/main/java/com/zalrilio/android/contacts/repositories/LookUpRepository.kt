/*
 * Contract for finding an external account for a given account id by CBU, by alias or by a free
 * search query.
 */
package com.zalrilio.android.contacts.repositories

import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.Result

interface LookUpRepository {

    /**
     * CBU and alias lookups apply the filterByZalriLioOnly filter unless the caller passes false.
     */
    suspend fun getContactByCbu(
        cbu: String,
        accountId: String,
        filterByZalriLioOnly: Boolean = true
    ): Result<ExternalAccount>

    suspend fun getContactByAlias(
        alias: String,
        accountId: String,
        filterByZalriLioOnly: Boolean = true
    ): Result<ExternalAccount>

    /**
     * Unlike the other lookups it takes no filter flag, and it still yields a single
     * ExternalAccount.
     */
    suspend fun searchContacts(
        query: String,
        accountId: String
    ): Result<ExternalAccount>
}
