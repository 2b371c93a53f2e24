/*
 * Renders a full-width row of seven weekday badges, Monday first, one per flag. PromotionDays
 * passes each letter and its flag to DayComponent, which chooses the enabled or disabled badge.
 * Both badges use the same padding, size and corner radius, so the row keeps its spacing whatever
 * the flags are.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun PromotionDays(
    monday: Boolean = false,
    tuesday: Boolean = false,
    wednesday: Boolean = false,
    thursday: Boolean = false,
    friday: Boolean = false,
    saturday: Boolean = false,
    sunday: Boolean = false,
) {
    // SpaceBetween spreads the seven fixed-size boxes across the full width, so on wider screens
    // the gaps grow and the boxes stay the same size.
    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // Spanish weekday initials, starting on Monday
        DayComponent("L", monday)
        DayComponent("M", tuesday)
        // Wednesday uses "X" so that its letter differs from Tuesday's "M".
        DayComponent("X", wednesday)
        DayComponent("J", thursday)
        DayComponent("V", friday)
        DayComponent("S", saturday)
        DayComponent("D", sunday)
    }
}

@Composable
private fun DayComponent(text: String, boolean: Boolean) {
    // Every flag defaults to false, so a day that is not passed shows as disabled. For example,
    // PromotionDays(monday = true) fills only "L".
    if (boolean) {
        DayComponentEnabled(text)
    } else {
        DayComponentDisabled(text)
    }
}

@Composable
private fun DayComponentDisabled(text: String) {
    // Padding comes before size, so each box takes 20 sdp of layout around a 16 sdp square.
    Box(
        modifier = Modifier
            .padding(2.sdp)
            .size(16.sdp)
            .border(
                BorderStroke(
                    width = 1.sdp,
                    color = colorResource(id = R.color.day_disabled)
                ),
                shape = RoundedCornerShape(4.sdp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.day_disabled),
        )
    }
}

@Composable
private fun DayComponentEnabled(text: String) {
    // The padding and size match the disabled badge so both line up, but this one has a filled
    // background instead of a border.
    Box(
        modifier = Modifier
            .padding(2.sdp)
            .size(16.sdp)
            .background(colorResource(id = R.color.day_enabled_background), shape = RoundedCornerShape(4.sdp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.day_enabled_text),
            fontWeight = FontWeight.Bold
        )
    }
}
