/*
 * A semantics block that sets no properties and leaves the receiver unchanged.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object InvestmentOptionBannerNoOpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
