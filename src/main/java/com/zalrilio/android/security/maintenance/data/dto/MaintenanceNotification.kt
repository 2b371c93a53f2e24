/*
 * Parcelable holder for the notification's id and message; the Gson names match the query fields
 * and both default to empty.
 */
package com.zalrilio.android.security.maintenance.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MaintenanceNotification(
    @SerializedName("id") private var id: String = "",
    @SerializedName("message") var message: String = "",
) : Parcelable
