/*
 * Describes the account plans component parsed by Gson and renders it through
 * UpgradeAccountItemComposable. The JSON key activedIcon maps to activatedIcon and plan maps to
 * planName. In the constructor, type defaults to AccountPlans and isEnabled defaults to false.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable
import com.google.gson.annotations.SerializedName

data class AccountPlans(
    @SerializedName("type") val type: String = "AccountPlans",
    @SerializedName("activedIcon") val activatedIcon: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("action") val action: Action,
    @SerializedName("plan") val planName: String?,
    @SerializedName("isAccountPlansEnabled") val isEnabled: Boolean = false
) : Component {
    /**
     * Passes this instance, so the upgrade item reads all of its fields from here.
     */
    @Composable
    override fun Compose() {
            UpgradeAccountItemComposable(
                this
            )
    }
}
