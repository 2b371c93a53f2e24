/*
 * A divider row component whose Compose call draws AccountDividerContent; its private type
 * defaults to "AccountDivider" under key "type".
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable
import com.google.gson.annotations.SerializedName

class AccountDivider(@SerializedName("type") private val type: String = "AccountDivider") :
    Component {

    @Composable
    override fun Compose() {
        AccountDividerContent()
    }
}
