/*
 * Collects lookup arguments by name into the base class's hash map, from which the base class
 * builds the argument string. Each setter writes one key, so calling it twice keeps the last
 * value.
 */
package com.zalrilio.android.transfers.lookup.services.query

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class LookupAccountQueryHelper : AbstractQueryHelper() {

    /**
     * Casts hash on every access, so each write goes straight into the base map.
     */
    private val params get() = hash as MutableMap<String, Any>

    override fun getScalarKeys(): List<String> {
        return emptyList()
    }

    override fun getListKeys(): List<String> {
        return emptyList()
    }

    fun setAccountId(accountId: String) {
        params["accountId"] = accountId
    }

    fun setAlias(alias: String) {
        params["alias"] = alias
    }

    fun setCbu(cbu: String) {
        params["cbu"] = cbu
    }

    fun setEmailAddress(emailAddress: String) {
        params["emailAddress"] = emailAddress
    }

    fun setPhoneNumber(phoneNumber: String) {
        params["phoneNumber"] = phoneNumber
    }

    fun setTaskId(taskId: String) {
        params["taskId"] = taskId
    }
}
