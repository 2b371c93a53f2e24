package com.zalrilio.android.promotions.presentation.components

import androidx.compose.runtime.Composable

/**
 * An empty content for [TabLayout] composable item
 */

val tabLayoutEmpty: @Composable () -> Unit = {}
