package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable
import com.google.gson.annotations.SerializedName

data class PromotionsList(
    @SerializedName("type")
    val type: String = "PromotionsList",
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("action")
    val action: Action,
): Component {
    @Composable
    override fun Compose() {
        // Always renders; unlike LimitedAccount there is no enabled flag.
        PromotionsListComposable(this)
    }
}
