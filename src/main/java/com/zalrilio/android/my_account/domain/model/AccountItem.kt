/*
 * A list row component with an icon, description and action, plus an optional pill and count, read
 * by Gson under the keys shown; Compose passes the whole item to AccountItemComposable.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable
import com.google.gson.annotations.SerializedName

data class AccountItem(
 @SerializedName("type")
 private val type: String = "AccountItem",
 @SerializedName("icon")
 val icon: String,
 @SerializedName("description")
 val description: String,
 @SerializedName("pill")
 val pill: AccountPill? = null,
 @SerializedName("action")
 val action: Action,
 @SerializedName("count")
 val count: String? = null
) : Component {

 @Composable
 override fun Compose() {
  AccountItemComposable(this)
 }
}
