/*
 * Draws an investment bottom sheet with Jetpack Compose from an optional
 * InvestmentBottomsheetModel. InvestmentBasicBottomSheet is the public entry point. It emits
 * nothing for a null model and otherwise delegates to BottomSheetContent, which stacks a drag
 * handle, close button, optional icon, optional title, description and an action button in one
 * column. The close button and the action button both call the same onDismiss callback. The
 * private helpers fix each element's size, color and font, with sizes given in sdp and textSdp
 * units.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel

@Composable
fun InvestmentBasicBottomSheet(
    model: InvestmentBottomsheetModel?,
    onDismiss: () -> Unit
) {
    // A null model produces no UI at all, so the caller can keep this composable in place and show
    // the sheet's content only once a model exists.
    model?.let {
        BottomSheetContent(model, onDismiss)
    }
}

@Composable
private fun BottomSheetContent(
    model: InvestmentBottomsheetModel,
    onDismiss: () -> Unit
) {
    // The column aligns children to the start edge. Each element meant to be centered applies
    // align(CenterHorizontally) itself. The close icon and StateButton do not, so they stay at the
    // start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bottom_sheet_background))
            .padding(
                horizontal = 8.sdp,
                vertical = 8.sdp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The handle is purely visual. Nothing here reacts to drag gestures.
        DragHandle(Modifier.align(Alignment.CenterHorizontally))
        CloseIcon(painter = painterResource(id = R.drawable.ic_close), onDismiss)
        // icon is a drawable resource id. When it is null, the image and its 8 sdp padding are
        // both skipped, so nothing is reserved for it.
        model.icon?.let {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        horizontal = 8.sdp,
                        vertical = 8.sdp
                    ),
                painter = painterResource(id = it)
            )
        }

        // The title is optional, but the description below is always drawn from a non-null string.
        model.title?.let {
            Title(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        horizontal = 16.sdp,
                        vertical = 0.dp
                    ),
                text = it
            )
        }
        Description(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    horizontal = 16.sdp,
                    vertical = 0.dp
                ),
            text = model.description
        )
        // uppercase() is Kotlin's locale-independent conversion, so the label's casing does not
        // change with the device language. The button only dismisses, through the same callback as
        // the close icon.
        StateButton(
            buttonTitle = model.buttonTitle.uppercase(),
            modifier = Modifier.padding(
                horizontal = 16.sdp,
                vertical = 20.sdp
            ),
            onClick = onDismiss
        )
    }
}

@Composable
private fun CloseIcon(painter: Painter, function: () -> Unit) {
    IconButton(
        onClick = function
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            colorFilter = ColorFilter.tint(colorResource(R.color.icon_tint))
        )
    }
}

@Composable
private fun Title(modifier: Modifier, text: String) {
    // Title and Description share font family and centered alignment. They differ only in color,
    // size (18 versus 13) and weight.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.title_text),
        fontSize = 18.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Description(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.description_text),
        fontSize = 13.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun DragHandle(modifier: Modifier) {
    // Modifiers apply in order, so clip comes before background and the fill is painted inside the
    // rounded shape. The alpha of 0.4 fades the whole 30 by 4 sdp bar.
    Box(
        modifier = modifier
            .width(30.sdp)
            .height(4.sdp)
            .clip(RoundedCornerShape(16.sdp))
            .alpha(0.4f)
            .background(colorResource(id = R.color.drag_handle))
    )
}

@Composable
private fun Icon(modifier: Modifier, painter: Painter) {
    // size is chained after the caller's modifier, so the caller's padding wraps a 65 sdp image.
    // With 8 sdp padding on each side, the icon takes 81 sdp in total.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(65.sdp),
        colorFilter = ColorFilter.tint(colorResource(R.color.icon_tint))
    )
}
