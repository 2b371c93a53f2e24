/*
 * Draws a full-width placeholder screen made of a centered header and a rounded call-to-action
 * button that runs the caller's onInvestClick. The header stacks a tinted icon, a bold title and a
 * smaller secondary description, all taken from resources. The header's Column merges its children
 * into one accessibility node. Within it, the icon carries no description, and the description
 * replaces its own text semantics with an abbreviation-expanded string. The callback is the only
 * input, and no state is held.
 */
package com.zalrilio.android.cedears.order.historical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.ui.components.RoundedCornersButton
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

@Composable
fun CedearsOrderEmptyStateComponent(onInvestClick: () -> Unit) {
    // The two padding calls add up, so the header starts 16 + 60 = 76.sdp from the top and 16.sdp
    // from the other edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(CoreR.color.color_background))
            .padding(16.sdp)
            .padding(top = 60.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        OrderEmptyStateHeader()
        // The clickable modifier adds an accessibility click label on top of the button's own
        // onClick. The spoken description is the button title with its abbreviations expanded.
        RoundedCornersButton(
            modifier = Modifier
                .padding(vertical = 24.sdp, horizontal = 16.sdp)
                .clickable(
                    onClickLabel = stringResource(R.string.cedears_order_empty_invest_click_label),
                    onClick = onInvestClick
                ),
            buttonTitle = stringResource(R.string.cedears_order_empty_invest_button),
            contentDescription = stringResource(R.string.cedears_order_empty_invest_button).expandAbbreviations(),
            onClick = onInvestClick
        )
    }
}

@Composable
private fun Description(
    modifier: Modifier,
    description: String
) {
    // clearAndSetSemantics hides the raw text from accessibility, so only the expanded string is
    // exposed, and the header then merges it.
    Text(
        text = description,
        modifier = modifier.clearAndSetSemantics {
            contentDescription = description.expandAbbreviations()
        },
        color = colorResource(CoreR.color.color_text_secondary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Icon(painter: Painter) {
    // A null contentDescription leaves the image decorative. The tint uses the primary text color,
    // the same color as the title.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(10.sdp)
            .size(32.sdp),
        colorFilter = ColorFilter.tint(colorResource(CoreR.color.color_text_primary))
    )
}

@Composable
private fun OrderEmptyStateHeader() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        // Merges the header's children into a single accessibility node
        modifier = Modifier.semantics(mergeDescendants = true) { }
    ) {
        Icon(painter = painterResource(R.drawable.ic_cedears_order_empty))
        // The title gets a bare Modifier, so the only vertical spacing inside the header is the
        // icon's 10.sdp padding and the description's 8.sdp top padding.
        Title(Modifier, stringResource(R.string.cedears_order_empty_title))
        Description(
            Modifier.padding(top = 8.sdp),
            stringResource(R.string.cedears_order_empty_description)
        )
    }
}

@Composable
private fun Title(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(CoreR.color.color_text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
