/*
 * Collects the arguments for creating a group into the map inherited from AbstractQueryHelper,
 * which getParams casts to a mutable map.
 */
package com.zalrilio.android.brusplit.data.api.queries

import com.zalrilio.android.core.data.api.queries.AbstractQueryHelper

class CreateGroupQueryHelper: AbstractQueryHelper() {
    override fun getScalarKeys(): List<String> {
        return listOf("avatar")
    }

    override fun getListKeys(): List<String> {
        return emptyList()
    }

    /**
     * Stores the literal $avatar variable reference, not a value. It matches the variable
     * CreateGroupQuery declares when an avatar is present.
     */
    fun addAvatar() {
        getParams()["avatar"] = "\$avatar"
    }

    fun addDescription(description: String) {
        getParams()["description"] = description
    }

    fun addGroupId(id: String) {
        getParams()["groupId"] = id
    }

    fun addName(name: String) {
        getParams()["name"] = name
    }

    @Suppress("UNCHECKED_CAST")
    private fun getParams(): MutableMap<String, Any> = hash as MutableMap<String, Any>
}
