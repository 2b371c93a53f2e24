/*
 * Lazy-list item lambda that renders RemuneratedAccountTransactionEmpty as a header entry.
 */
package com.zalrilio.android.remunerated_account.history.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val headerItem: (@Composable LazyItemScope.() -> Unit) = {
    RemuneratedAccountTransactionEmpty()
}
