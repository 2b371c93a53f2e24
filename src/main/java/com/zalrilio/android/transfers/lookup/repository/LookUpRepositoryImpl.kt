/*
 * Looks up external accounts by running a lookup request task against the API and mapping its
 * outcome into a Result of ExternalAccount. searchContacts is the shared core and takes a query
 * string that is already built. The CBU and alias lookups first build that string with a fresh
 * UUID task id and then delegate to it. Those two lookups rebuild the result on the main
 * dispatcher before returning it.
 */
package com.zalrilio.android.transfers.lookup.repository

import com.zalrilio.android.contacts.repositories.LookUpRepository
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.transfers.lookup.services.api.LookUpApi
import com.zalrilio.android.transfers.lookup.services.query.LookupAccountQuery
import com.zalrilio.android.transfers.lookup.tasks.LookupAccountTask
import com.zalrilio.android.transfers.lookup.tasks.PerformLookupRequestTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LookUpRepositoryImpl(
    private val api: LookUpApi,
    private val idGenerator: UUIDGenerator
) : LookUpRepository {

    override suspend fun getContactByCbu(
        cbu: String,
        accountId: String,
        filterByZalriLioOnly: Boolean
    ): Result<ExternalAccount> {
        // A new UUID is generated on every call and put into the query as its task id.
        val taskId = idGenerator.generateUuid().toString()
        val query = LookupAccountQuery(cbu = cbu, accountId = accountId, taskId = taskId)
        val lookupAccountQuery: String = query.buildQuery()
        return searchContacts(lookupAccountQuery, accountId).let { result ->
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> Result.Success(result.data)
                    is Result.Error -> Result.Error(errors = result.errors)
                }
            }
        }
    }

    override suspend fun searchContacts(
        query: String,
        accountId: String
    ): Result<ExternalAccount> {
        val lookupAccountRequestTask = PerformLookupRequestTask(query, accountId, api)
        return lookupAccountRequestTask.invoke().let { result ->
            when (result) {
                is Result.Success -> Result.Success((result.data as LookupAccountTask).getAccount() ?: ExternalAccount())
                is Result.Error -> Result.Error(errors = result.errors)
            }
        }
    }

    override suspend fun getContactByAlias(
        alias: String,
        accountId: String,
        filterByZalriLioOnly: Boolean
    ): Result<ExternalAccount> {
        val taskId = idGenerator.generateUuid().toString()
        // This is the same flow as the CBU lookup, except that the query is built from the alias.
        val query = LookupAccountQuery(alias = alias, accountId = accountId, taskId = taskId)
        val lookupAccountQuery = query.buildQuery()
        return searchContacts(lookupAccountQuery, accountId).let { result ->
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> Result.Success(result.data)
                    is Result.Error -> Result.Error(errors = result.errors)
                }
            }
        }
    }
}
