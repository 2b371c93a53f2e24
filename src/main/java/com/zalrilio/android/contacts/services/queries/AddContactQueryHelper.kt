/*
 * Collects addContact arguments as key-value pairs in the base class's hash, with one setter per
 * key; both key lists are empty.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class AddContactQueryHelper : AbstractQueryHelper() {
    /**
     * The getter re-reads and casts hash on every access, so each setter writes straight into it,
     * and calling a setter twice overwrites that key.
     */
    private val params get() = hash as MutableMap<String, Any>


    override fun getScalarKeys(): List<String> = emptyList()
    override fun getListKeys(): List<String> = emptyList()

    fun putEmail(emailAddress: String) { params["email"] = emailAddress }
    fun putPhoneNumber(phoneNumber: String) { params["phoneNumber"] = phoneNumber }
    fun putCbu(cbu: String) { params["cbu"] = cbu }
    fun putAlias(alias: String) { params["alias"] = alias }
    fun putDisplayName(displayName: String) { params["displayName"] = displayName }
    fun putAccountId(accountId: String) { params["accountId"] = accountId }
}
