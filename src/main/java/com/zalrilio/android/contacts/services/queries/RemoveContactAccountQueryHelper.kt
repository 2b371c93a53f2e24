/*
 * Collects the remove-mutation arguments in the base class's hash under cuitCuil, accountId and,
 * when given, cbuOrAlias.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class RemoveContactAccountQueryHelper : AbstractQueryHelper() {
    private val params get() = hash as MutableMap<String, Any>


    override fun getScalarKeys(): List<String> = emptyList()
    override fun getListKeys(): List<String> = emptyList()

    fun putCuitCuil(cuitCuil: String) {
        params["cuitCuil"] = cuitCuil
    }

    fun putAccountId(accountId: String){
        params["accountId"] = accountId
    }

    // cbu takes precedence; either value is sent under the cbuOrAlias key
    fun putCbuOrAlias(cbu: String?, cbuOrAlias: String?) {
        // Blank counts as missing: cbu "  " with cbuOrAlias "x" sends "x", and two blank values
        // add no cbuOrAlias key at all.
        if (!cbu.isNullOrBlank()) {
            params["cbuOrAlias"] = cbu
        } else if (!cbuOrAlias.isNullOrBlank()) {
            params["cbuOrAlias"] = cbuOrAlias
        }
    }
}
