/*
 * State the extension-info step pushes to its screen in one update. Every field is nullable; most
 * are Event wrappers, while the three input texts are plain strings.
 */
package com.zalrilio.android.cards.creditcard.requestcard.extension.model

import com.zalrilio.android.cards.creditcard.core.model.util.TitleSubtitleModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The out projections on showErrors and showGenderOptions accept an Event holding any List
 * subtype.
 */
data class ExtensionInfoStepUiModel(
    val next: Event<NullModel>?,
    val showLoading: Event<Boolean>?,
    val showHelperTexts: Event<LimitsHelperTexts>?,
    val showFormError: Event<ExtensionInfoFormError>?,
    val showErrors: Event<out List<ServerError>>?,
    val showUnfoldedInputs: Event<NullModel>?,
    val showSinglePaymentInputText: String?,
    val showInstallmentsInputText: String?,
    val showUnifiedInputText: String?,
    val showBlockingError: Event<String>?,
    val showBlockingErrorWithDescription: Event<TitleSubtitleModel>?,
    val showNextButtonText: Event<String>?,
    val showGenderOptions: Event<out List<String>>?,
    val showNextButtonLoading: Event<Boolean>?
)
