package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class RemoveContactAccountQueryHelper : AbstractQueryHelper() {

    override val scalarKeys: List<String> get() = emptyList()
    override val listKeys: List<String> get() = emptyList()

    fun putCuitCuil(cuitCuil: String) {
        params["cuitCuil"] = cuitCuil
    }

    fun putAccountId(accountId: String){
        params["accountId"] = accountId
    }

    // cbu takes precedence; either value is sent under the cbuOrAlias key
    fun putCbuOrAlias(cbu: String?, cbuOrAlias: String?) {
        // Blank values count as absent here, so a whitespace-only cbu falls through to cbuOrAlias.
        if (!cbu.isNullOrBlank()) {
            params["cbuOrAlias"] = cbu
        } else if (!cbuOrAlias.isNullOrBlank()) {
            params["cbuOrAlias"] = cbuOrAlias
        }
    }
}
