/*
 * View state for the recover email screen: loading and next-button flags, the form content, and
 * nullable Event fields carrying the send signal and error messages.
 */
package com.zalrilio.android.recover_selfie.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

data class RecoverEmailUiModel(
    val showLoading: Boolean,
    val showRecoverSendEmail: Event<NullModel>?,
    val initView: RecoverEmailFieldsModel,
	val showErrorMessage: Event<List<String>>?,
	val nextEnabled: Boolean
)
