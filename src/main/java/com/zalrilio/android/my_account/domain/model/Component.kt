/*
 * Contract for models that draw themselves in Compose, as AccountSingleLinkAction does.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.runtime.Composable

interface Component {
    @Composable
    fun Compose()
}
