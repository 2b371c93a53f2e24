/*
 * Parcelable request body answering one group invite by its id, with ACCEPTED or DECLINED as the
 * status.
 */
package com.zalrilio.android.brusplit.data.api.queries

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GroupInviteResponsePostData(
    @SerializedName("inviteId") private val inviteId: String,
    @SerializedName("status") private val status: GroupInviteResponseType
) : Parcelable
