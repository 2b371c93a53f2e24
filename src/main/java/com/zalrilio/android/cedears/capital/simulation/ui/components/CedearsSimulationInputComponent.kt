/*
 * Lays out a single-row amount input with a fixed-width prefix, an editable amount field and a
 * "max" chip, over a full-width divider, and can shake the field sideways. The caller owns the
 * text and reports edits as Long values through onValueChange. When shake turns true, an effect
 * plays the keyframed offset animation and then calls onShakeEnd. The offset is read each frame
 * from one Animatable shared between the effect and the field's modifier.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cedears.capital.simulation.model.CedearsMaxButtonColors
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.amount_field.AmountField

@Composable
fun CedearsSimulationInputComponent(
    modifier: Modifier = Modifier,
    simulationInput: String,
    prefix: String = "",
    maxButtonColors: CedearsMaxButtonColors,
    shake: Boolean,
    onValueChange: (Long) -> Unit = {},
    onMaxClick: () -> Unit = {},
    onShakeEnd: () -> Unit = {},
) {

    // Remembered so the offset survives recomposition; it starts at 0, so the field sits in place
    // until a shake runs.
    val animation = remember { Animatable(0f) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.sdp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SimultationPrefix(modifier = Modifier, prefix = prefix)
            SimulationInput(
                modifier = Modifier
                    .widthIn(1.sdp, 170.sdp)
                    .offset(animation.value.toInt().sdp, 0.sdp),
                simulationInput = simulationInput,
                onValueChange = onValueChange
            )
            SimulationMaxButton(
                modifier = Modifier,
                maxButtonColors = maxButtonColors,
                onClick = onMaxClick
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.sdp)
                .height(1.sdp),
            color = colorResource(id = R.color.input_divider)
        )
    }

    // The effect restarts only when shake changes, so a second shake needs shake to go false and
    // then true again. If it changes mid-animation, the running coroutine is cancelled and
    // onShakeEnd is skipped.
    LaunchedEffect(shake) {
        if (shake) {
            // Targeting 0 means the field comes back to its resting offset once the keyframes
            // finish.
            animation.animateTo(0f, shakeKeyframes)
            onShakeEnd()
        }
    }

}

@Composable
private fun SimulationInput(
    modifier: Modifier,
    simulationInput: String,
    onValueChange: (Long) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // No text state is kept here; the shown text changes only when simulationInput changes.
        AmountField(
            amount = 0L,
            amountText = simulationInput,
            symbol = "",
            currencyColor = colorResource(id = R.color.input_hint),
            amountTextColor = colorResource(id = R.color.input_text),
            hintTextColor = colorResource(id = R.color.input_hint),
            onAmountChange = onValueChange,
            currencyVisibility = false
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SimulationMaxButton(
    modifier: Modifier,
    maxButtonColors: CedearsMaxButtonColors,
    onClick: () -> Unit,
) {
    Chip(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(14.sdp),
        colors = ChipDefaults.chipColors(
            backgroundColor = colorResource(id = maxButtonColors.backgroundColor),
            contentColor = colorResource(id = maxButtonColors.contentColor)
        ),
        content = { Text("max") }
    )
}

@Composable
private fun SimultationPrefix(
    modifier: Modifier,
    prefix: String = "",
) {
    Text(
        modifier = modifier
            .clearAndSetSemantics { }
            .width(35.sdp),
        text = prefix,
        textAlign = TextAlign.Start,
        fontSize = 24.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        color = colorResource(R.color.input_text)
    )
}

// Horizontal shake: cycles through -4, 0, 4 every 60 ms
private val shakeKeyframes: AnimationSpec<Float> = keyframes<Float> {
    (1..8).forEach { i ->
        val pxAmount = i % 3
        // For i = 1..8, i % 3 gives 1, 2, 0, 1, 2, 0, 1, 2. That maps to -4, 0, 4, -4, 0, 4, -4,
        // 0.
        val endpointValue = when (pxAmount) {
            0 -> 4f
            1 -> -4f
            else -> 0f
        }
        // Keyframes fall at 60, 120 … 480 ms. The last one, at i = 8, lands on 0.
        endpointValue at (i * 60) using LinearEasing
    }
}
