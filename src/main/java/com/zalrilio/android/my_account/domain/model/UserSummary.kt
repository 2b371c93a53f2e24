package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable

import com.google.gson.annotations.SerializedName

/**
 * UserSummary component
 * Displays a summary of the user
 */
data class UserSummary(
    @SerializedName("type") val type: String = "UserSummary",
    @SerializedName("avatar") val avatar: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("description") val description: String,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("avatarAction") val avatarAction: Action? = null,
    @SerializedName("pill") val pillPlan: String? = null,
) : Component {

    /**
     * The type field defaults to "UserSummary" and is serialized under "type"; action,
     * avatarAction and pill may be null.
     */
    @Composable
    override fun Compose() {
        UserSummaryComposable(this)
    }

}
