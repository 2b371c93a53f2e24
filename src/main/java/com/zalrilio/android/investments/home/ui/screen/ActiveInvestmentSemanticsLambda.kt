package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
private class ActiveInvestmentSemanticsLambda(private val text: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Applies the text captured at construction to the receiver as its content description.
        p1.contentDescription = text
    }
}
