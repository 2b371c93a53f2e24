package com.zalrilio.time_deposit.creation.ui.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the content description value used by screen readers
 */
internal class CurrencyOptionsMenuDescription(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Used as a semantics block; the given text becomes the screen-reader label.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
