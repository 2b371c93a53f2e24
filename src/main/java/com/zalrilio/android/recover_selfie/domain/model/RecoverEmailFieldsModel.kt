/*
 * Pairs a title/subtitle block with optional form items and an optional recover email; both
 * default to null, so readers must handle their absence.
 */
package com.zalrilio.android.recover_selfie.domain.model

import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleUiModel
import com.zalrilio.android.forms.models.FormItemModel

data class RecoverEmailFieldsModel(
	val content: TitleSubtitleUiModel,
	val fields: List<FormItemModel>? = null,
	val recoverEmail: String? = null,
)
