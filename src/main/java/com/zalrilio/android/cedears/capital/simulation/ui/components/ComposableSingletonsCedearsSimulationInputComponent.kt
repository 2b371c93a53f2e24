/*
 * Keeps one shared RowScope composable that shows the input chip label, so every caller reuses a
 * single lambda instance.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.cedears.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

object ComposableSingletonsCedearsSimulationInputComponent {
    @JvmField
    var lambda1: (@Composable() RowScope.() -> Unit) = @Composable {
        // Renders the chip text from a string resource in bold, using the app's default font
        // family.
        Text(
            text = stringResource(id = R.string.cedears_simulation_input_chip),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}
