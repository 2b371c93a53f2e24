/*
 * Gson request body inviting people to one group, given as separate internalUsers and
 * externalUsers lists of strings.
 */
package com.zalrilio.android.brusplit.data.api.queries

import com.google.gson.annotations.SerializedName

class InviteMembersObject(
    @SerializedName("groupId") private val groupId: String,
    @SerializedName("internalUsers") private val internalUsers: List<String>,
    @SerializedName("externalUsers") private val externalUsers: List<String>
)
