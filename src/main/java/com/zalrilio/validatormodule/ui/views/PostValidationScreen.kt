/*
 * Draws the screen shown after a validation from an optional PostValidationScreenUiModel: every
 * image, text and button appears only when its model field is non-null, so one composable covers
 * many result layouts. Inside a close toolbar, a ConstraintLayout places two independent stacks.
 * The upper stack hangs from the subtitle, which is centred in the screen, and grows upwards
 * through title, tip and image. The lower stack sits on the bottom edge and grows upwards through
 * the secondary button, the primary button and the extra-info row.
 */
package com.zalrilio.validatormodule.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel

@Composable
fun PostValidationScreen(viewModel: PostValidationScreenUiModel? = null) {
    // With no model the close action is a no-op lambda, and every field check below fails, so only
    // the toolbar and an empty layout are drawn.
    CloseToolbar(onClick = viewModel?.onCloseButtonClick ?: {}) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // All seven references are created whether or not their element is drawn, because the
            // constraint blocks of drawn elements link to their neighbours by reference.
            val (image, tip, title) = createRefs()
            val (subtitle, primaryBtn, secondaryBtn) = createRefs()
            val (extraInfo) = createRefs()

            // The texts stack upwards from the centered subtitle; the buttons stack upwards from the bottom.
            if (viewModel?.imageRes != null)
                Image(modifier = Modifier
                    .size(100.sdp)
                    .constrainAs(image) {
                        // The image always sits directly above the nearest text: with a tip it
                        // links to the tip, otherwise to the title, so no gap is left where an
                        // absent tip would be.
                        if (viewModel.tip != null) {
                            bottom.linkTo(tip.top)
                        } else {
                            bottom.linkTo(title.top)
                        }
                        centerHorizontallyTo(parent)
                    },
                    painter = painterResource(id = viewModel.imageRes),
                    contentDescription = "")

            if (viewModel?.tip != null)
                Text(
                    modifier = Modifier
                        .constrainAs(tip) {
                            // The tip's vertical padding keeps 10.sdp of space between it and the
                            // title below and the image above.
                            bottom.linkTo(title.top)
                            centerHorizontallyTo(parent)
                        }
                        .padding(horizontal = 10.sdp, vertical = 10.sdp),
                    text = viewModel.tip!!,
                    color = colorResource(id = R.color.colorItem1),
                    fontSize = 15.ssp,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center,
                )

            if (viewModel?.titleString != null)
                Text(
                    modifier = Modifier
                        .constrainAs(title) {
                            // The title is anchored to the subtitle's top edge, so its height
                            // pushes the tip and image upwards rather than moving the centred
                            // subtitle.
                            bottom.linkTo(subtitle.top)
                            centerHorizontallyTo(parent)
                        }
                        .padding(horizontal = 10.sdp)
                        .padding(bottom = 10.sdp),
                    text = viewModel.titleString!!,
                    color = colorResource(id = R.color.colorItem2),
                    fontSize = 20.ssp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center,
                )

            if (viewModel?.subtitleString != null)
                Text(
                    modifier = Modifier
                        .padding(horizontal = 20.sdp)
                        .constrainAs(subtitle) {
                            // The subtitle is the only element centred on both axes, which makes
                            // it the fixed point of the whole upper stack.
                            centerTo(parent)
                                 },
                    text = viewModel.subtitleString!!,
                    color = colorResource(id = R.color.colorItem1),
                    fontSize = 13.ssp,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center,
                )

            if (viewModel?.extraInfoString != null)
                Row(
                    modifier = Modifier
                        .padding(bottom = 10.sdp)
                        .wrapContentHeight()
                        .constrainAs(extraInfo) {
                            centerHorizontallyTo(parent)
                            // The row links to the lowest-placed button that is present. For
                            // example, with no primary text but a secondary one, the row rests on
                            // the secondary button; with neither, it drops to the bottom of the
                            // layout.
                            if (viewModel.primaryButtonText != null) {
                                bottom.linkTo(primaryBtn.top)
                            } else if (viewModel.secondaryButtonText != null) {
                                bottom.linkTo(secondaryBtn.top)
                            } else {
                                bottom.linkTo(parent.bottom)
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is drawn at 20.sdp, and its 3.sdp end padding separates it from the
                    // text.
                    Image(
                        modifier = Modifier
                            .size(20.sdp)
                            .padding(end = 3.sdp),
                        painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.extraInfoIcon),
                        contentDescription = "")
                    Text(
                        text = viewModel.extraInfoString!!,
                        color = colorResource(id = com.zalrilio.android.coreui.R.color.extraInfoText),
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }


            if (viewModel?.primaryButtonText != null)
                Button(
                    modifier = Modifier
                        .padding(horizontal = 10.sdp)
                        .padding(bottom = 10.sdp)
                        .height(40.sdp)
                        .fillMaxWidth()
                        .constrainAs(primaryBtn) {
                            // With a secondary button present, the primary stacks above it;
                            // otherwise it takes the bottom slot itself.
                            if (viewModel.secondaryButtonText != null) {
                                bottom.linkTo(secondaryBtn.top)
                            } else {
                                bottom.linkTo(parent.bottom)
                            }
                        },
                    onClick = viewModel.onPrimaryButtonClick,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    // The label uses the button's default content colour, while the secondary
                    // button sets its own colours below.
                    Text(
                        text = viewModel.primaryButtonText!!,
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily
                    )
                }

            if (viewModel?.secondaryButtonText != null)
                Button(
                    modifier = Modifier
                        .padding(horizontal = 10.sdp)
                        .padding(bottom = 10.sdp)
                        .height(40.sdp)
                        .fillMaxWidth()
                        .constrainAs(secondaryBtn) {
                            // When the secondary button is drawn, it is always the lowest element,
                            // so the primary button and the extra-info row are placed relative to
                            // it.
                            bottom.linkTo(parent.bottom)
                        },
                    onClick = viewModel.onSecondaryButtonClick,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.secondaryButtonBackground),
                        contentColor = colorResource(id = com.zalrilio.android.coreui.R.color.secondaryButtonContent)
                    ),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(10.dp)
                ) {
                    Text(
                        text = viewModel.secondaryButtonText!!,
                        fontSize = 14.ssp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily
                    )
                }
        }
    }
}
