/*
 * Holds one immutable snapshot of the alias and CBU screen state, with two plain flags for loading
 * and the QR skeleton and nullable Event wrappers for one-off content.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import android.content.Intent
import android.graphics.Bitmap

import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.util.event.Event

/**
 * Every property has a default, so a state can name only the fields it sets; the rest stay null or
 * false.
 */
data class AliasAndCbuUiModel(
    val showListItems: Event<List<AliasAndCbuModel>>? = null,
    val showInitInfo: Event<ShowInfoModel>? = null,
    val showLoading: Boolean = false,
    val shareText: Event<AliasAndCbuModel>? = null,
    val editAlias: Event<CoreAccount>? = null,
    val qrBitmap: Event<Bitmap>? = null,
    val showQrSkeleton: Boolean = false,
    val showError: Event<List<ServerError>>? = null,
    val showCertificate: Event<Intent>? = null

)
