/*
 * Renders a title above a description in a column padded at the start, with the whole block
 * exposed to accessibility services as a single description.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.R as PromotionsR

@Composable
internal fun DetailItem(title: String, description: String, accessibilityText: String) {
    Column(
        modifier = Modifier
            .padding(
                start = 10.sdp
            )
            .clearAndSetSemantics {
                // Replaces the semantics of both Text children, so screen readers announce only
                // accessibilityText rather than the visible title and description.
                contentDescription = accessibilityText
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title color comes from the shared core UI resources, while the description below
        // uses the promotions module's own color resource.
        Text(
            text = title,
            color = colorResource(id = R.color.title_text),
            fontFamily = defaultFontFamily
        )
        Text(
            text = description,
            color = colorResource(id = PromotionsR.color.description_text),
            fontFamily = defaultFontFamily
        )
    }
}
