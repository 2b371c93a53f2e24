/*
 * Draws a PIN keypad as a three-column grid in which each action becomes a flat, transparent
 * Material button that vibrates and reports its action when tapped. Blank actions become empty
 * padded cells. PinPad lays out the cells and passes the color resource, ripple theme, enabled
 * flag and callback to PinPadButton for each item. The file-level suppression lets it use the
 * deprecated ripple-theme APIs.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalrilio.android.coreui.view.compose.pinpad

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.GridColumn
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * The grid is given the item count, and each cell index selects one item. The color resource is
 * passed on under the parameter name `index`.
 */
@Composable
fun PinPad(
    items: List<PinPadAction>,
    @ColorRes color: Int = R.color.pin_pad_content,
    rippleTheme: RippleTheme = PinButtonTheme,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (PinPadAction) -> Unit,
) {

    // Three-column grid with one cell per item
    GridColumn(3, items.size, modifier) { index ->
        PinPadButton(
            pinPadAction = items[index],
            rippleTheme = rippleTheme,
            index = color,
            onClick = onClick,
            enabled = enabled
        )
    }
}


/**
 * The opt-in covers LocalUseFallbackRippleImplementation, which is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PinPadButton(
    pinPadAction: PinPadAction,
    @ColorRes index: Int,
    rippleTheme: RippleTheme,
    enabled: Boolean,
    onClick: (PinPadAction) -> Unit,
) {
    // A blank action still produces a cell, so the other buttons keep their positions in the grid.
    if (pinPadAction != PinPadAction.PinPadBlank) {
        // Composition locals can only be read during composition, so the haptic handle is captured
        // here rather than inside the click lambda.
        val hapticFeedback = LocalHapticFeedback.current
        // Switching to the fallback ripple is what makes Button honour LocalRippleTheme; the newer
        // ripple would ignore the supplied theme.
        CompositionLocalProvider(
            LocalUseFallbackRippleImplementation provides true,
            LocalRippleTheme provides rippleTheme
        ) {
            // Zero elevation in every state and transparent backgrounds, whether enabled or
            // disabled, leave only the content and the ripple visible. The test tag is the
            // action's label.
            Button(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick(pinPadAction)
                },
                modifier = Modifier
                    .padding(2.sdp)
                    .fillMaxWidth().testTag(pinPadAction.label),
                enabled = enabled,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
                shape = RoundedCornerShape(16.sdp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent
                ),
            ) {
                // The action draws its own content using the color resource.
                pinPadAction.Content(index)
            }
        }
    } else {
        // Blank slot keeps the grid cell occupied without a button
        Column(
            modifier = Modifier
                .padding(2.sdp)
                .fillMaxWidth()
        ) {}
    }
}
