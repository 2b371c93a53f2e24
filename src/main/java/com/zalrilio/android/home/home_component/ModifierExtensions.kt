package com.zalrilio.android.home.home_component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Chains [block] onto this modifier only when [condition] holds; otherwise the modifier is kept
 * as it is.
 */
@Composable
internal fun Modifier.applyIf(condition: Boolean, block: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
