/*
 * Supplies a Material button elevation with every state set to zero, so a button draws flat with
 * no shadow in any state.
 */
package com.zalrilio.android.coreui.view.compose.util

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun noElevation(): ButtonElevation = ButtonDefaults.elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp,
    disabledElevation = 0.dp,
)
