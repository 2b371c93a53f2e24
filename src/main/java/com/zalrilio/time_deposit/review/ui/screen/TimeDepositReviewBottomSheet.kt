/*
 * Draws the time deposit review bottom sheet in Compose: a drag handle, a close button, and then a
 * title with one tappable option card, picked by the type of the sheet state. The public entry
 * point checks the state's subtype and hands it to one of two content builders. Both builders feed
 * the same title-and-card layout. In the OthersSimulation state the card calls goToUvaBottomSheet,
 * and in the Uva state it passes sheet.model to goToTimeDepositCreation. A null state draws
 * nothing.
 */
package com.zalrilio.time_deposit.review.ui.screen

import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationArgument
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewBottomSheetState

@Composable
public fun TimeDepositReviewBottomSheet(
    state: TimeDepositReviewBottomSheetState?,
    goToUvaBottomSheet: () -> Unit,
    goToTimeDepositCreation: (TimeDepositCreationArgument) -> Unit,
    onCloseClick: () -> Unit,
) {
    // With a null state nothing is emitted, so even the handle and the close button are absent.
    state?.let {
        Column(
            modifier =
                Modifier.background(colorResource(R.color.sheet_background))
                    .padding(8.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // align comes from ColumnScope, so only the handle is centered; the close button stays
            // at the start edge.
            DragHandle(Modifier.align(Alignment.CenterHorizontally))
            CloseIcon(
                painterResource(R.drawable.ic_close),
                onCloseClick,
            )
            // Any other subtype falls through to the empty else branch, which leaves only the
            // handle and the close button on screen.
            when (it) {
                is TimeDepositReviewBottomSheetState.OthersSimulationBottomSheet -> {
                    OthersSimulationBottomSheetContent(
                        it,
                        onClick = goToUvaBottomSheet,
                    )
                }
                is TimeDepositReviewBottomSheetState.UvaBottomSheet -> {
                    // The whole sheet is passed so the content can read its title, its option and
                    // its model.
                    UvaBottomSheetContent(
                        it,
                        onClick = goToTimeDepositCreation,
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun CloseIcon(
    painter: Painter,
    onClick: () -> Unit,
) {
    // The Image gets null as its content description, which is the second positional argument, so
    // it gives screen readers no label.
    IconButton(onClick = onClick) {
        Image(
            painter = painter,
            null,
            modifier =
                Modifier.size(22.sdp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.primary_content)),
        )
    }
}

@Composable
private fun DragHandle(modifier: Modifier) {
    // Makes a 30 by 4 sdp bar. Clipping comes before background, so the fill takes the rounded
    // shape. A 16 sdp radius is larger than half the 4 sdp height, so both ends come out fully
    // round. Alpha 0.4 dims the drag_handle color.
    Box(
        modifier
            .width(30.sdp)
            .height(4.sdp)
            .clip(
                RoundedCornerShape(
                    16.sdp,
                ),
            )
            .alpha(0.4f)
            .background(colorResource(R.color.drag_handle)),
    )
}

@Composable
private fun OthersSimulationBottomSheetContent(
    sheet: TimeDepositReviewBottomSheetState.OthersSimulationBottomSheet,
    onClick: () -> Unit,
) {
    // title and option are string resource ids, resolved here with stringResource.
    BottomSheetContent(
        title = stringResource(sheet.title),
        option = stringResource(sheet.option),
        onClick = onClick,
    )
}

@Composable
private fun UvaBottomSheetContent(
    sheet: TimeDepositReviewBottomSheetState.UvaBottomSheet,
    onClick: (TimeDepositCreationArgument) -> Unit,
) {
    // The lambda turns the shared layout's no-argument click into a call that carries sheet.model
    // from the sheet passed in this composition.
    BottomSheetContent(
        title = stringResource(sheet.title),
        option = stringResource(sheet.option),
        onClick = { onClick(sheet.model) },
    )
}

@Composable
private fun BottomSheetContent(
    title: String,
    option: String,
    onClick: () -> Unit,
) {
    // Because of fillMaxWidth with CenterHorizontally, the title and card are centered across the
    // full sheet, even though the outer column aligns to the start.
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        Title(
            Modifier.padding(bottom = 16.sdp),
            title = title,
        )
        OptionButton(
            Modifier,
            option = option,
            onClick = onClick,
        )
    }
}

/**
 * Material's clickable Card overload is experimental, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OptionButton(
    modifier: Modifier,
    option: String,
    onClick: () -> Unit,
) {
    // The card uses the same color as the sheet and has zero elevation, so only the half-alpha
    // primary_content border marks its outline.
    Card(
        onClick = onClick,
        modifier = modifier.padding(8.sdp).fillMaxWidth(),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(R.color.sheet_background),
        border = BorderStroke(1.sdp, colorResource(R.color.primary_content).copy(alpha = 0.5f)),
        elevation = 0.sdp,
    ) {
        // The row reuses the caller's modifier. Here that is a bare Modifier, so the row only
        // gains 8 sdp of padding. A non-empty modifier would be applied to both the card and the
        // row.
        Row(
            modifier = modifier.padding(8.sdp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Option(
                Modifier.padding(5.sdp),
                option,
            )
            // The weighted spacer takes all the leftover width. The option text sits at the left
            // and the arrow is pushed to the right, so Arrangement.Center has no free space left
            // to act on.
            Spacer(Modifier.weight(1f))
            ArrowIcon(
                Modifier.padding(end = 4.sdp),
                painterResource(R.drawable.ic_arrow),
            )
        }
    }
}

@Composable
private fun ArrowIcon(
    modifier: Modifier,
    painter: Painter,
) {
    // Tinted with primary_content, like the close icon, so both icons share one color.
    Image(
        painter = painter,
        null,
        modifier =
            modifier.size(10.sdp),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.primary_content)),
    )
}

@Composable
private fun Title(
    modifier: Modifier,
    title: String,
) {
    // Uses 16 textSdp in primary_content, which sets the title apart from the 14 textSdp option
    // text.
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(R.color.primary_content),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Option(
    modifier: Modifier,
    option: String,
) {
    // Uses the separate option_text color at a smaller size than the title.
    Text(
        text = option,
        modifier =
            modifier,
        color = colorResource(R.color.option_text),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
