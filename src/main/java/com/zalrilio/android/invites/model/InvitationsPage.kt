/*
 * Gson model for one page of referred people, with the nextPage value returned alongside the
 * results.
 */
package com.zalrilio.android.invites.model

import com.zalrilio.android.core.models.invites.ReferredPersonTypes
import com.google.gson.annotations.SerializedName

data class InvitationsPage(
    @SerializedName("nextPage")
    val nextPage: Int,
    @SerializedName("results")
    val results: List<ReferredPersonTypes>,
)
