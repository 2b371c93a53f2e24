/*
 * Builds the Compose screen shown while a user's credit evaluation is in review. A close toolbar
 * hosts a column that holds a loading animation, an "analysing" pill and a centred description.
 * The value the toolbar hands to its content lambda becomes padding on that column.
 */
package com.zalrilio.loan.evaluation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.view.advancedShadow
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.LoadingAnimation

@Composable
fun LoanUserEvaluationInReviewScreen(onBack: () -> Unit) {
    // Wires onBack as the toolbar's click handler, with no title resource and the primary colour
    // as background.
    CloseToolbar(
        titleRes = null,
        onClick = onBack,
        backgroundColorRes = R.color.primary,
        content = { ScreenContent(Modifier.padding(it)) },
    )
}

@Composable
private fun ScreenContent(modifier: Modifier) {
    // Applies the modifier supplied by CloseToolbar, then stacks children from the top and centres
    // them horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation is a fixed 180.sdp square and the pill sits directly beneath it with no
        // gap, while a 16.sdp spacer separates the pill from the description.
        LoadingAnimation(modifier = Modifier.size(180.sdp))
        AnalysingPill()
        Spacer(Modifier.height(16.sdp))
        Description(modifier = Modifier.padding(horizontal = 16.sdp))
    }
}

@Composable
private fun AnalysingPill() {
    // The shadow's cornerRadius matches the card shape's 20.sdp, so the shadow traces the same
    // rounded outline; change both together. The background colour comes from the coreui R, not
    // the loan module's R.
    Card(
        modifier = Modifier.advancedShadow(
            color = colorResource(id = R.color.pill_shadow),
            alpha = 0.2f,
            cornerRadius = 20.sdp,
            blurRadius = 16.sdp,
        ),
        shape = RoundedCornerShape(20.sdp),
        backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.pill_background),
    ) {
        // The card wraps this text, so the 27.sdp by 6.sdp padding sets the pill's size around the
        // label.
        Text(
            text = stringResource(R.string.analyzing),
            color = colorResource(id = R.color.primary),
            modifier = Modifier.padding(
                horizontal = 27.sdp,
                vertical = 6.sdp
            ),
            fontSize = 16.ssp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily
        )
    }
}

/**
 * Public with a default Modifier; the caller here supplies 16.sdp horizontal padding, and the text
 * is centre-aligned within it.
 */
@Composable
fun Description(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.we_are_analysing_your_credit_limit),
        modifier = modifier,
        color = colorResource(id = R.color.description_text),
        fontSize = 13.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * Internal wrapper that lets other code in the module render the private ScreenContent with any
 * modifier, without the toolbar.
 */
@Composable
internal fun showScreenContent(modifier: Modifier) = ScreenContent(modifier)
