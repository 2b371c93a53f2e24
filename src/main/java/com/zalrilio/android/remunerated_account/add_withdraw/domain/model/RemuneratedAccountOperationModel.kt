/*
 * Immutable screen snapshot around a balance; all three flags default to true, so one built from
 * balance alone starts loading and hidden.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.domain.model

import com.zalrilio.android.core.util.event.Event

data class RemuneratedAccountOperationModel(
    val balance: Long,
    val showSuccess: Event<Int>? = null,
    val isLoadingScreen: Boolean = true,
    val isLoadingButton: Boolean = true,
    val isHiddenMode: Boolean = true
)
