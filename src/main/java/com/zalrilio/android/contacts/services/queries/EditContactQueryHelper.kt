/*
 * Collects editContact arguments in the base class's hash; avatar is the only scalar key.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class EditContactQueryHelper : AbstractQueryHelper() {
    private val params get() = hash as MutableMap<String, Any>

    override fun getScalarKeys(): List<String> = listOf("avatar")
    override fun getListKeys(): List<String> = emptyList()

    fun putCuitCuil(cuitCuil: String) {
        params["cuitCuil"] = cuitCuil
    }

    fun putDisplayName(displayName: String) {
        params["displayName"] = displayName
    }

    /**
     * Stores the variable reference $avatar, not image data; the matching variable declaration
     * comes from EditContactQuery.
     */
    fun putAvatar() {
        params["avatar"] = "\$avatar"
    }

    fun putAccountId(accountId: String){
        params["accountId"] = accountId
    }
}
