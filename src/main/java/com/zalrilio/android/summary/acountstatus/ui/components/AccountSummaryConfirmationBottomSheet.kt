/*
 * Shows a bottom sheet whose body switches on ConfirmationBottomSheetState with a crossfade. The
 * confirmation view has a static badge icon and a loading button. The congratulations view has an
 * optional one-shot Lottie animation and a plain button. An error shows only the drag handle and
 * close button, and reports its message through onError. The entry composable draws the shared
 * handle and close button, then passes its own ColumnScope to BottomSheetContent so the title,
 * description and icon can centre themselves in that Column. onDismiss fires from the close icon
 * and the congrats button; onConfirm fires only from the confirmation button.
 */
package com.zalrilio.android.summary.acountstatus.ui.components

import androidx.annotation.RawRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.summary.acountstatus.model.AccountStatusBottomSheetModel
import com.zalrilio.android.summary.acountstatus.model.ConfirmationBottomSheetState
import com.zalrilio.android.summary.common.ui.components.SlideInVerticallyAnimation

@Composable
internal fun AccountSummaryConfirmationBottomSheet(
    bottomSheetState: ConfirmationBottomSheetState,
    onDismiss: () -> Unit,
    onError: (String) -> Unit,
    onConfirm: () -> Unit = {},
    isConfirmEnabled: Boolean
) {
    // Crossfade runs when the incoming state is not equal to the current one. The body must read
    // the lambda's state, not bottomSheetState, so the outgoing content keeps drawing its own
    // state while it fades out.
    Crossfade(bottomSheetState, label = "") { state ->
        Column(
            modifier = Modifier
                .heightIn(min = 260.sdp)
                .padding(horizontal = 20.sdp, vertical = 10.sdp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.v)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DragHandle(Modifier.align(Alignment.CenterHorizontally))
            CloseIcon(
                modifier = Modifier.align(Alignment.Start),
                painter = painterResource(id = R.drawable.u),
                onClick = onDismiss
            )
            when (state) {
                is ConfirmationBottomSheetState.Error -> LaunchedEffect(state) { onError(state.message) }
                is ConfirmationBottomSheetState.Confirmation -> {
                    // Passing this hands over the Column's ColumnScope. The customContent lambda
                    // replaces the model's rawIcon, so any raw icon on a confirmation model is
                    // never shown.
                    BottomSheetContent(
                        columnScope = this,
                        model = state.model,
                        customContent = {
                            ConfirmationBottomSheetIcon(this)
                        }
                    )
                    // isConfirmEnabled only affects this button; the congrats button below ignores
                    // it.
                    LoadingButton(
                        buttonTitle = state.model.buttonTitle,
                        enabled = isConfirmEnabled,
                        onClick = onConfirm
                    )
                }

                is ConfirmationBottomSheetState.Congrats -> {
                    // With customContent null, BottomSheetContent falls back to model.rawIcon; if
                    // that is null the title is the first item under the close icon.
                    BottomSheetContent(
                        columnScope = this,
                        model = state.model,
                        customContent = null
                    )
                    // The congrats button calls onDismiss rather than onConfirm, so it only closes
                    // the sheet.
                    StateButton(state.model.buttonTitle, onClick = onDismiss)
                }
            }
        }
    }
}

@Composable
private fun BottomSheetContent(
    columnScope: ColumnScope,
    model: AccountStatusBottomSheetModel,
    customContent: (@Composable ColumnScope.() -> Unit)?
) {
    // with(columnScope) is what lets Modifier.align resolve against the caller's Column; align is
    // only available inside a ColumnScope.
    with(columnScope) {
        if (customContent != null) {
            customContent()
        } else {
            model.rawIcon?.let { CongratsIcon(it) }
        }
        Title(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            title = model.title
        )

        Description(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            description = model.description
        )
    }
}

@Composable
private fun ColumnScope.CloseIcon(modifier: Modifier, painter: Painter, onClick: () -> Unit) {
    IconButton(onClick, modifier = modifier.align(Alignment.Start)) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.sdp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.K0))
        )
    }
}

@Composable
internal fun ConfirmationBottomSheetIcon(columnScope: ColumnScope) {
    // run on columnScope gives access to the ColumnScope-only align, centring this fixed 80 sdp
    // tall layout in the sheet.
    ConstraintLayout(
        modifier = columnScope.run {
            Modifier
                .height(80.sdp)
                .align(Alignment.CenterHorizontally)
        }
    ) {
        val (icon, deleteIcon) = createRefs()
        // sdp is read in composition: the constrainAs block below is not composable.
        val badgeMargin = 12.sdp
        // Modifier order sets the layout: 12 sdp outer padding stays transparent, then the clip
        // and background paint a circle, then 15 sdp inner padding around the 30 sdp glyph. The
        // circle is therefore 30 + 2·15 = 60 sdp across.
        Icon(
            painter = painterResource(id = com.zalrilio.android.summary.R.drawable.e),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(12.sdp)
                .clip(CircleShape)
                .background(colorResource(R.color.p0))
                .padding(15.sdp)
                .size(30.sdp),
            tint = colorResource(R.color.q0)
        )

        Icon(
            painter = painterResource(id = com.zalrilio.android.summary.R.drawable.a),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(deleteIcon) {
                    // The 12 sdp margins equal the icon's outer padding, so the 20 sdp badge is
                    // pinned to the top-end corner of the 60 sdp circle's bounding box.
                    top.linkTo(icon.top, margin = badgeMargin)
                    end.linkTo(icon.end, margin = badgeMargin)
                }
                .size(20.sdp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.t)),
            tint = colorResource(id = R.color.p0)
        )
    }
}

@Composable
private fun CongratsIcon(@RawRes rawRes: Int) {
    // The fixed 80 sdp height reserves space whether or not the composition has loaded yet.
    Box(modifier = Modifier.height(80.sdp).fillMaxWidth()) {
        SlideInVerticallyAnimation {
            // rememberLottieComposition yields null until the raw resource is parsed; the
            // animation simply draws nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
            // iterations = 1 plays the animation once and leaves progress at the last frame.
            val progress by animateLottieCompositionAsState(composition, iterations = 1)
            // Passing progress as a lambda defers reading the animated value to drawing, instead
            // of reading it during composition.
            LottieAnimation(
                composition,
                progress = { progress },
                modifier = Modifier.fillMaxWidth().size(70.sdp)
            )
        }
    }
}

@Composable
private fun Description(
    modifier: Modifier = Modifier,
    description: AnnotatedString
) {
    Text(
        text = description,
        modifier = modifier.padding(bottom = 20.sdp),
        color = colorResource(id = R.color.k1),
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun DragHandle(
    modifier: Modifier
) {
    // alpha comes before background in the chain, so the bar's fill is drawn at 40% opacity.
    Box(
        modifier = modifier
            .width(30.sdp)
            .height(4.sdp)
            .clip(RoundedCornerShape(16.sdp))
            .alpha(0.4f)
            .background(colorResource(id = R.color.M0))
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier.padding(top = 5.sdp),
        color = colorResource(id = R.color.q0),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
