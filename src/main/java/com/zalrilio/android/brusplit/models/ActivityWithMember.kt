/*
 * Pairs an activity with the group member it comes from, parcelled by Parcelize.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityWithMember(
    val activityEntity: ActivityEntity,
    val from: GroupMember
) : Parcelable
