/*
 * Draws a bottom sheet from a nullable CedearsBottomSheetModel. A null model draws nothing.
 * Otherwise a full-width column stacks, in order, a drag handle, a close button, an optional
 * tinted icon, a centered title, a description whose links go to onLinkClick, and a button. The
 * close button and the bottom button both call onDismiss, so hiding the sheet is left to the
 * caller. The model supplies the content and the icon resource, size and tint; all other sizes use
 * the sdp and textSdp extensions, and all other colors come from coreui resources.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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

import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * When model is null this emits no UI at all, not even the background, so callers can keep it in
 * their layout and pass a model only when the sheet should have content.
 */
@Composable
fun CedearsBasicBottomSheet(
    model: CedearsBottomSheetModel?,
    onDismiss: () -> Unit,
    onLinkClick: (String) -> Unit = {},
) {
    model?.let {
        BottomSheetContent(
            model = it,
            onDismiss = onDismiss,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun BottomSheetContent(
    model: CedearsBottomSheetModel,
    onDismiss: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.bottom_sheet_background)),
    ) {
        DragHandle(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.sdp),
        )

        // Both this close button and the StateButton at the bottom forward the same onDismiss, so
        // the two ways of closing behave the same.
        CloseIcon(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 8.sdp),
            painter = painterResource(id = R.drawable.ic_close),
            onClick = onDismiss,
        )

        // The whole icon block, including its 12 sdp padding, is skipped when model.icon is null;
        // iconSize is scaled through the same sdp extension as the fixed sizes.
        model.icon?.let { iconRes ->
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(12.sdp)
                    .size(model.iconSize.sdp),
                painter = painterResource(id = iconRes),
                tintColor = model.iconColor,
            )
        }

        Title(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.sdp),
            text = model.title,
        )

        // The padding comes before fillMaxWidth, so the description fills the width left inside 16
        // sdp on each side and sits 6 sdp below the title.
        CedearsDescription(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.sdp)
                .padding(top = 6.sdp)
                .fillMaxWidth(),
            description = model.description,
            onClick = onLinkClick,
        )

        StateButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.sdp)
                .padding(top = 20.sdp, bottom = 16.sdp),
            buttonTitle = model.buttonTitle,
            onClick = onDismiss,
        )
    }
}

@Composable
private fun DragHandle(
    modifier: Modifier,
) {
    // The modifier order clips first, then applies alpha, then the background, so the 30 by 4 sdp
    // bar draws at 40 percent opacity inside the rounded shape; a 16 sdp radius is more than half
    // the 4 sdp height, so Compose clamps it and the ends come out fully round.
    Box(
        modifier = modifier
            .width(30.sdp)
            .height(4.sdp)
            .clip(RoundedCornerShape(16.sdp))
            .alpha(0.4f)
            .background(color = colorResource(id = R.color.drag_handle)),
    )
}

@Composable
private fun CloseIcon(
    modifier: Modifier,
    painter: Painter,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The tint here is a fixed color resource, not taken from the model, and the image has no
        // content description.
        Image(
            modifier = Modifier
                .size(20.sdp),
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.close_icon_tint),
            ),
        )
    }
}

@Composable
private fun Icon(
    modifier: Modifier,
    painter: Painter,
    @ColorRes tintColor: Int? = null,
) {
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = null,
        colorFilter = tintColor?.let {
            ColorFilter.tint(
                color = colorResource(id = tintColor),
            )
        },
    )
}

@Composable
private fun Title(
    modifier: Modifier,
    text: String,
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = 16.textSdp,
        textAlign = TextAlign.Center,
        color = colorResource(id = R.color.title_text),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
    )
}
