/*
 * Holds three Event outcomes of switching account: show home, show company home, or show a
 * nullable list of server errors.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class SwitchAccountUiModel(
    val showHome: Event<NullModel?>,
    val showHomeCompanies: Event<NullModel?>,
    val showErrors: Event<List<ServerError>?>
)
