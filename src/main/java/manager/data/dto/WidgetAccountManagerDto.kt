package manager.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The account manager fields the home widget query selects.
 */
data class WidgetAccountManagerDto(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("avatar") val avatar: Avatar,
) {
    data class Avatar(
        @SerializedName("publicURL") val url: String,
    )
}
