/*
 * Draws one tab's title in bold, upper-cased and in the shared font, coloured by whether that tab
 * is selected.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import java.util.Locale

internal class TabLabelText(
    private val strRes: Int,
    private val selected: Boolean,
    private val success: SimulationStepTwoState.Success
) {
    @Composable
    operator fun invoke() {
        // Locale.ROOT keeps the upper-casing independent of the device language; a selected tab
        // uses the success state's selectedTabPages colour resource, any other tab the core
        // tab_text_unselected colour.
        Text(
            stringResource(strRes).uppercase(Locale.ROOT),
            color = if (selected) colorResource(success.selectedTabPages) else colorResource(R.color.tab_text_unselected),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}
