/*
 * Builds the GraphQL text that starts an account lookup. Each non-null search field is written
 * into a LookupAccountQueryHelper, and its buildQueryString output is inlined as the lookupAccount
 * arguments. The fixed selection asks for finished, taskId and the account's bank and holder
 * fields, which match the status query so the same decoder parsing fits both.
 */
package com.zalrilio.android.transfers.lookup.services.query

import com.zalrilio.android.core.data.api.queries.AbstractQuery

class LookupAccountQuery(
    private val alias: String? = null,
    private val cbu: String? = null,
    private val phoneNumber: String? = null,
    private val emailAddress: String? = null,
    private val accountId: String? = null,
    private val taskId: String
) : AbstractQuery() {

    fun buildQuery(): String {
        // Null fields are never set, so they are left out of the argument list.
        return LookupAccountQueryHelper().apply {
            alias?.let { setAlias(it) }
            cbu?.let { setCbu(it) }
            phoneNumber?.let { setPhoneNumber(it) }
            emailAddress?.let { setEmailAddress(it) }
            accountId?.let { setAccountId(it) }
            // taskId is non-null, so it is always included.
            taskId?.let { setTaskId(it) }
        }.let { helper ->
            "query q { lookupAccount(${helper.buildQueryString()}) { finished taskId account { \n" +
                    "    cbu\n" +
                    "    alias\n" +
                    "    bankName\n" +
                    "    currency\n" +
                    "    bankImage\n" +
                    "    holders {\n" +
                    "        cuitCuil\n" +
                    "        fullName\n" +
                    "    }\n" +
                    " } } }"
        }
    }
}
