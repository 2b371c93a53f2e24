/*
 * Shows an icon as a button that opens a plain tooltip with the given text when tapped. The
 * tooltip state is remembered across recompositions, and the tooltip is opened from a coroutine
 * scope tied to the composition.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipIcon(
    text: String,
    icon: @Composable () -> Unit
) {
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip {
                Text(text)
            }
        },
        state = tooltipState
    ) {
        // show() suspends, so the click handler, which is not a coroutine, launches it in the
        // remembered scope.
        IconButton(onClick = { scope.launch { tooltipState.show() } }) {
            icon()
        }
    }
}
