/*
 * Holds a composable lambda whose only content is PlaceHolderText.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.runtime.Composable

val searchBarLambda: @Composable () -> Unit = {
    PlaceHolderText()
}
