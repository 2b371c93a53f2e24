/*
 * Builds a mutation that removes either one account of a contact or the whole contact. It takes
 * its arguments from RemoveContactAccountQueryHelper and requests no selection set.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQuery

class RemoveContactAccountQuery(
    private val accountId: String,
    private val cuitCuil: String,
    private val cbu: String? = null,
    private val cbuOrAlias: String? = null
) : AbstractQuery() {
    fun buildMutation(): String {
        val removeContactAccountQueryHelper = RemoveContactAccountQueryHelper()

        // Without any account identifier the whole contact is removed
        val removeAction = if (cbu.isNullOrEmpty()) {
            // For example, cbu null with cbuOrAlias "x" gives removeContactAccount, while both
            // null or empty gives removeContact.
            if (cbuOrAlias.isNullOrEmpty()) {
                "removeContact"
            } else {
                "removeContactAccount"
            }
        } else {
            "removeContactAccount"
        }

        removeContactAccountQueryHelper.putCuitCuil(cuitCuil)
        removeContactAccountQueryHelper.putAccountId(accountId)
        // Sends cbu when present, otherwise cbuOrAlias, under a single key.
        removeContactAccountQueryHelper.putCbuOrAlias(cbu, cbuOrAlias)

        return "mutation m { $removeAction( ${removeContactAccountQueryHelper.buildQueryString()} ) }"
    }
}
