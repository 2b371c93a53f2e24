/*
 * Carries the screen's initial info; only hideUsdTab and userName must always be given.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import com.zalrilio.android.core.models.NullModel

data class ShowInfoModel(
    val hideUsdTab: Boolean,
    val shouldShowAccountDataHint: NullModel? = null,
    val userName: String?,
    val showPayCheck: Boolean? = null,
    val descriptionName: String? = null
)
