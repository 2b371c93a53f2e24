/*
 * Holds an invitation to an expenses group, read from JSON by Gson through the given keys and
 * passed between Android components as a Parcelable.
 */
package com.zalrilio.android.core.models.notifications

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both avatars, the group description and groupId may be null, and only groupId can be changed
 * after construction.
 */
@Parcelize
data class ExpensesGroupInviteNotification(
    @SerializedName("fromAvatar") val fromAvatar: String?,
    @SerializedName("fromFirstName") private val fromFirstName: String,
    @SerializedName("groupAvatar") val groupAvatar: String?,
    @SerializedName("groupDescription") private val groupDescription: String?,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("inviteId") val inviteId: String,
    @SerializedName("groupId") var groupId: String?
) : Parcelable
