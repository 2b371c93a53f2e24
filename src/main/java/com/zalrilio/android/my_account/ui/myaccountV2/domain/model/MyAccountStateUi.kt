/*
 * Sealed set of states the account screen can render: splash and loading, success with the full
 * model, load errors, and separate variants for a switch in progress or failed.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.model

import com.zalrilio.android.core.models.ServerError

sealed class MyAccountStateUi {
    data class Splash(val avatar: String, val name: String) : MyAccountStateUi()
    data object Loading : MyAccountStateUi()
    data class Success(val model: MyAccountModel) : MyAccountStateUi()
    data class Error(val errors: List<ServerError>) : MyAccountStateUi()
    data class SwitchError(val errors: List<ServerError>) : MyAccountStateUi()
    data class SwitchLoading(val avatar: String) : MyAccountStateUi()
}
