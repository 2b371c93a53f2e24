/*
 * Builds the content of a bonus detail bottom sheet from a BonusStatusDetailUiModel: a small
 * rounded handle bar, an optional highlighted label, the bonus item card, the description text and
 * the action buttons, stacked in a centered column. BonusScreenBottomSheet owns the layout and
 * forwards its two callbacks to BottomSheetButtons, which creates the BonusScreenButton instances.
 * Navigation and dismissal are left to the caller through goToScreen and onHideBottomSheet.
 * BonusScreenButton switches its background and text colors depending on whether it is primary.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusDetailUiModel
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun BonusScreenBottomSheet(
    detailUiModel: BonusStatusDetailUiModel,
    goToScreen: (String) -> Unit,
    onHideBottomSheet: () -> Unit
) {
    // Captured here because the drawBehind lambda below runs in a DrawScope rather than a
    // composable scope, so colorResource cannot be called there and the color is read through
    // context.getColor instead.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(horizontal = 30.sdp, vertical = 8.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // line of the card
        Canvas(
            modifier = Modifier
                .width(width = 40.sdp)
                .height(height = 5.sdp),
            onDraw = {
                drawRoundRect(
                    color = Color.White,
                    cornerRadius = CornerRadius(20.dp.toPx()),
                )
            }
        )

        Spacer(modifier = Modifier.height(12.sdp))

        // The label and its trailing spacer are emitted only when isReached is true, so an
        // unreached bonus leaves no empty gap between the handle and the card.
        if (detailUiModel.isReached) {
            BonusText(
                fontSize = 12.textSdp,
                text = stringResource(id = R.string.R4),
                fontWeight = FontWeight.Bold,
                colorRes = R.color.f,
                modifier = Modifier
                    .drawBehind {
                        // Because drawBehind comes before padding in the modifier chain, this
                        // rounded background covers the padded area, giving the text a 10.sdp
                        // inset inside the pill.
                        drawRoundRect(
                            color = Color(context.getColor(R.color.e)),
                            cornerRadius = CornerRadius(20.dp.toPx()),
                        )
                    }
                    .padding(10.sdp)
            )
            Spacer(modifier = Modifier.height(10.sdp))
        }

        // wrapContentHeight(unbounded = true) lets the card measure at the full height of its
        // content even when that exceeds the incoming maximum height constraint.
        Card(
            modifier = Modifier
                .wrapContentHeight(unbounded = true),
            shape = RoundedCornerShape(8.sdp),
            backgroundColor = colorResource(id = R.color.n),
        ) {
            BonusItemContent(detailUiModel.item, false)
        }
        Spacer(modifier = Modifier.height(12.sdp))

        BonusText(
            fontSize = 14.textSdp,
            text = detailUiModel.description,
            colorRes = com.zalrilio.android.coreui.R.color.L0,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(20.sdp))

        // Both callbacks are passed through unchanged; this composable never navigates or hides
        // the sheet itself.
        BottomSheetButtons(
            detailUiModel,
            onHideBottomSheet,
            goToScreen
        )

        Spacer(modifier = Modifier.height(16.sdp))

    }

}

@Composable
private fun BonusScreenButton(
    onClick: () -> Unit,
    text: String,
    isPrimary: Boolean = true
) {
    val buttonModifier = Modifier.fillMaxWidth()
    // A shared shape and full-width modifier keep the primary and secondary buttons visually
    // identical apart from color.
    val buttonShape = RoundedCornerShape(20.sdp)
    // Background and text colors are swapped between the two states: y on D1 for primary, D1 on y
    // for secondary.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(
            id = if (isPrimary) com.zalrilio.android.coreui.R.color.y else com.zalrilio.android.coreui.R.color.D1
        )
    )

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        shape = buttonShape,
        colors = buttonColors
    ) {
        Text(
            text = text.capitalize(),
            modifier = Modifier.padding(vertical = 8.sdp),
            color = colorResource(
                id = if (isPrimary) com.zalrilio.android.coreui.R.color.D1 else com.zalrilio.android.coreui.R.color.y
            ),
            fontSize = 14.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun BottomSheetButtons(
    model: BonusStatusDetailUiModel,
    onHideBottomSheet: () -> Unit,
    goToScreen: (String) -> Unit
) {
    Column {
        // The deeplink button appears only when deeplinkButtonTitle is non-null; if deeplink
        // itself is null, the button is still shown but tapping it does nothing.
        model.deeplinkButtonTitle?.let { title ->
            BonusScreenButton(
                onClick = { model.deeplink?.let(goToScreen) },
                text = title
            )
            Spacer(modifier = Modifier.height(10.sdp))
        }

        // The secondary button is always shown, even when the deeplink button is absent, so the
        // sheet always has at least one action.
        BonusScreenButton(
            onClick = onHideBottomSheet,
            text = stringResource(id = com.zalrilio.android.core.R.string.c),
            isPrimary = false
        )
    }
}
