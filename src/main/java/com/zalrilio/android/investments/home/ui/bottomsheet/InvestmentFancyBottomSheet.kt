/*
 * Renders an investment promo bottom sheet: a gradient card behind an image, an optional
 * coming-soon label, a description and one button. The public entry point draws nothing when its
 * model is null. Otherwise it passes the model to a private layout that stacks a content column
 * over a fixed-height background card. The button's click goes straight to the dismiss callback,
 * so the caller must hide the sheet. The label and button texts are upper-cased with Locale.ROOT,
 * so the result does not depend on the device locale.
 */
package com.zalrilio.android.investments.home.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.investments.R
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import java.util.Locale

@Composable
fun InvestmentFancyBottomSheet(model: InvestmentBottomsheetModel?, onDismiss: () -> Unit) {
    // A null model emits no UI at all, not an empty sheet, so the caller controls visibility
    // through this value as well as through onDismiss.
    model?.let {
        BottomSheetContent(model = model, onDismiss = onDismiss)
    }
}

@Composable
private fun BottomSheetContent(model: InvestmentBottomsheetModel, onDismiss: () -> Unit) {
    // The five colors are spaced evenly from top to bottom, with colorFirst at both ends and in
    // the middle. Clamp repeats the edge colors beyond the gradient's range.
    val greenGradientSecond = Brush.verticalGradient(
        listOf(
            colorResource(id = R.color.colorFirst),
            colorResource(id = R.color.colorSecond),
            colorResource(id = R.color.colorFirst),
            colorResource(id = CoreUiR.color.colorGradientAccent),
            colorResource(id = R.color.colorFirst)
        ),
        tileMode = TileMode.Clamp
    )
    // The card is fixed at 380.sdp while the column wraps its content. Bottom alignment keeps
    // their lower edges together, so any extra column height rises above the card.
    Box(contentAlignment = Alignment.BottomCenter) {
        // Gradient background card drawn behind the content column
        Box(
            modifier = Modifier
                .padding(5.sdp)
                .clip(RoundedCornerShape(16.sdp))
                .background(greenGradientSecond)
                .height(380.sdp)
                .fillMaxWidth()
        )
        // Declared after the card, so it is drawn on top of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.sdp),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Image(
                painter = painterResource(id = R.drawable.drawableThird),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 30.sdp),
                alignment = Alignment.Center
            )
            // Shown only when the label is non-null; an empty string still takes up its padded
            // space.
            model.comingSoonLabel?.let {
                ComingSoonText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.sdp),
                    text = it
                )
            }
            Description(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.sdp),
                model.description
            )
            // Locale.ROOT keeps upper-casing the same on every device, for example for a dotted i
            // under a Turkish locale.
            StateButton(
                model.buttonTitle.uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.sdp, vertical = 20.sdp),
                onClick = onDismiss
            )
        }
    }
}

/**
 * The 5.sdp padding is chained after the caller's modifier, so it sits inside any padding the
 * caller sets.
 */
@Composable
fun ComingSoonText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier.padding(5.sdp),
        color = colorResource(id = CoreUiR.color.colorComingSoonText),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Unlike the label, the text is shown as given, with no change of case.
 */
@Composable
private fun Description(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = CoreUiR.color.colorDescriptionText),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
