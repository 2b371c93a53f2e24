/*
 * Gson request body for a contact search tied to an account and a group, paged by a numeric
 * cursor. The query may be null.
 */
package com.zalrilio.android.brusplit.data.api.queries

import com.google.gson.annotations.SerializedName

class SearchContactsObject(
    @SerializedName("accountId") private val accountId: String,

    @SerializedName("groupId") private val groupId: String,
    @SerializedName("cursor") private val cursor: Long,
    @SerializedName("query") private val query: String?,
)
