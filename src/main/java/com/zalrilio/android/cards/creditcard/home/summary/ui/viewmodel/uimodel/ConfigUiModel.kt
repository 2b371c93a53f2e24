/*
 * Bundles the summary screen's settings and PDF actions, each held as a nullable Event.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import com.zalrilio.android.cards.creditcard.settings.provider.CreditCardSettingsIntentProvider
import com.zalrilio.android.core.util.event.Event

/**
 * No field has a default, so every caller passes all four values, using null where needed.
 */
data class ConfigUiModel(
    val showConfigButton: Event<Boolean>?,
    val showConfigScreen: Event<CreditCardSettingsIntentProvider>?,
    val showPdfDownloadButton: Event<Boolean>?,
    val showPdfScreen: Event<String>?,
)
