/*
 * Bundles a banner wrapped in an Event with an optional repentance button URL.
 */
package com.zalrilio.android.ui.model

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.premium_account.model.BannerModel

data class SupportOptionsUiModel(
    val showBanner: Event<BannerModel>,
    val showRepentanceButton: String? = null,
)
