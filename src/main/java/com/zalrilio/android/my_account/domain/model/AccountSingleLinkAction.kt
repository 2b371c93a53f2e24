/*
 * Model for a single link entry, read by Gson from "type", "description" and "action". It draws
 * itself by handing itself to AccountSingleLinkActionComposable.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable
import com.google.gson.annotations.SerializedName

data class AccountSingleLinkAction(
    @SerializedName("type")
    val type: String = "AccountSingleLinkAction",
    @SerializedName("description")
    val description: String,
    @SerializedName("action")
    val action: Action
) : Component {
    @Composable
    override fun Compose() {
        AccountSingleLinkActionComposable(model = this)
    }
}
