/*
 * Holds the picker screen's state: the category list as plain data, with server errors, the two
 * view switches and loading wrapped in Event.
 */
package com.zalrilio.android.pymes_onboarding.picker.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PymesCategoryPickerUiModel(
    val showCategories: List<PymesCategoryOptionModel>?,
    val showServerError: Event<List<ServerError>?>,
    val showInscriptionNumberView: Event<NullModel?>,
    val showConfirmView: Event<NullModel?>,
    val showLoading: Event<Boolean?>
)
