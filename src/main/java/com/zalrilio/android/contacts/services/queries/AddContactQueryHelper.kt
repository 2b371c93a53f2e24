package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

/**
 * Keys are the addContact argument names and must match the server schema exactly.
 */
class AddContactQueryHelper : AbstractQueryHelper() {

    override val scalarKeys: List<String> get() = emptyList()
    override val listKeys: List<String> get() = emptyList()

    fun putEmail(emailAddress: String) { params["email"] = emailAddress }
    fun putPhoneNumber(phoneNumber: String) { params["phoneNumber"] = phoneNumber }
    fun putCbu(cbu: String) { params["cbu"] = cbu }
    fun putAlias(alias: String) { params["alias"] = alias }
    fun putDisplayName(displayName: String) { params["displayName"] = displayName }
    fun putAccountId(accountId: String) { params["accountId"] = accountId }
}
