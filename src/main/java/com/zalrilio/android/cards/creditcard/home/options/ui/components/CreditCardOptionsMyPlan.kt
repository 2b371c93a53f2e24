/*
 * Draws the "my plan" section of the credit card options screen from a
 * CreditCardOptionsPlanUiState. The section is a Card followed by a line of bonification text, and
 * nothing is drawn when the state is DontShow. Inside the Card, Loading shows breathing skeletons
 * and CreditCardOptionsPlan shows the real icon, subtitle and name. Both layouts use the same
 * ConstraintLayout, so each placeholder sits where its real element will appear. The bonification
 * line reads bonificationStatus from both Loading and loaded states, so it can show before the
 * plan finishes loading.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsPlanUiState
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.coreui.view.compose.util.appendSpace

@Composable
fun CreditCardOptionsMyPlan(
    planState: CreditCardOptionsPlanUiState,
    onClick: () -> Unit = {},
) {
    // For DontShow the Column is skipped too, so the section takes no space, vertical padding
    // included.
    if (planState != CreditCardOptionsPlanUiState.DontShow) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Card comes first and the bonification text sits under it; onClick is passed only
            // to the bonification text, so the Card itself does not respond to taps.
            MyPlanRow(planState)
            MyPlanBonification(planState, onClick)
        }
    }
}

@Composable
private fun MyPlanRow(state: CreditCardOptionsPlanUiState) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.sdp, vertical = 4.sdp),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = CoreUiR.color.a),
        elevation = 4.sdp,
    ) {
        // Any state other than these two leaves the Card composed but empty.
        when (state) {
            is CreditCardOptionsPlanUiState.Loading -> MyPlanLoading()
            is CreditCardOptionsPlanUiState.CreditCardOptionsPlan -> MyPlan(state)
            else -> {}
        }
    }
}

@Composable
private fun MyPlan(plan: CreditCardOptionsPlanUiState.CreditCardOptionsPlan) {
    ConstraintLayout {
        // Title and subtitle link to each other (title bottom to subtitle top, subtitle top to
        // title bottom), forming a vertical chain held between 14.dp margins at the top and bottom
        // of the parent.
        val (icon, title, subtitle, name) = createRefs()
        IconInsideCircle(
            modifier =
            Modifier
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically; the
                    // padding added after constrainAs puts space around the icon inside its
                    // constrained box.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = 14.sdp,
                    top = 16.sdp,
                    end = 8.sdp,
                    bottom = 16.sdp,
                ),
            iconId = plan.icon,
            color = colorResource(id = CoreUiR.color.y),
        )
        MyPlanTitle(
            title = stringResource(id = R.string.Y3),
            modifier =
            Modifier.constrainAs(title) {
                // Title and subtitle both start at the icon's end, so they stay left-aligned next
                // to the icon.
                start.linkTo(icon.end)
                top.linkTo(parent.top, margin = 14.dp)
                bottom.linkTo(subtitle.top)
            },
        )
        MyPlanSubtitle(
            subtitle = plan.monthlyCostLabel,
            modifier =
            Modifier.constrainAs(subtitle) {
                start.linkTo(icon.end)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom, margin = 14.dp)
            },
        )
        // The name badge is placed only from the end (20.dp) and centred vertically; it has no
        // start link, so the text on its left cannot push it aside, only the width caps in
        // MyPlanTitle and MyPlanSubtitle limit how far that text reaches.
        MyPlanName(
            name = plan.name,
            modifier =
            Modifier.constrainAs(name) {
                end.linkTo(parent.end, margin = 20.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}

@Composable
fun MyPlanBonification(
    planState: CreditCardOptionsPlanUiState,
    onClick: () -> Unit = {},
) {
    // Loading and loaded states both carry a bonificationStatus and render it the same way;
    // DontShow and any other state render nothing.
    when (planState) {
        is CreditCardOptionsPlanUiState.Loading -> Bonification(planState.bonificationStatus, onClick)
        is CreditCardOptionsPlanUiState.CreditCardOptionsPlan -> Bonification(planState.bonificationStatus, onClick)
        CreditCardOptionsPlanUiState.DontShow -> Unit
        else -> Unit
    }
}

@Composable
fun MyPlanLoading() {
    ConstraintLayout {
        val (icon, title, subtitle, name) = createRefs()
        // Same constraints and padding as the real icon in MyPlan, so swapping from Loading to the
        // plan does not shift the layout.
        MyPlanIconSkeleton(
            modifier =
            Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = 14.sdp,
                    top = 16.sdp,
                    end = 8.sdp,
                    bottom = 16.sdp,
                ),
        )
        MyPlanTitle(
            title = stringResource(id = R.string.Y3),
            modifier =
            Modifier.constrainAs(title) {
                start.linkTo(icon.end)
                top.linkTo(parent.top, margin = 14.dp)
                bottom.linkTo(subtitle.top)
            },
        )
        // The title is real text even while loading, because it comes from a fixed string resource
        // and not from the state; only the subtitle and the name are skeletons.
        MyPlanSubtitleSkeleton(
            modifier =
            Modifier.constrainAs(subtitle) {
                start.linkTo(icon.end)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom, margin = 14.dp)
            },
        )
        MyPlanNameSkeleton(
            modifier =
            Modifier.constrainAs(name) {
                end.linkTo(parent.end, margin = 20.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}

@Composable
private fun Bonification(
    status: BonificationStatus?,
    onClick: () -> Unit = {},
) {
    // The text is chosen by status. A null status gives an empty AnnotatedString, but the Text
    // below is still composed with its padding.
    val text =
        when (status) {
            null -> AnnotatedString("")
            // For NotYetBonified, two strings are joined by a space, and only the second one is
            // drawn in color y, the same color as the plan icon.
            BonificationStatus.NotYetBonified -> buildAnnotatedString {
                append(stringResource(id = R.string.Z3))
                appendSpace()
                withStyle(SpanStyle(color = colorResource(id = CoreUiR.color.y))) {
                    append(stringResource(id = R.string.a4))
                }
            }

            // AlreadyBonified and OutdatedAlreadyBonified show the same text; they differ only in
            // whether the text can be clicked.
            BonificationStatus.AlreadyBonified, BonificationStatus.OutdatedAlreadyBonified -> {
                buildAnnotatedString {
                    append(stringResource(id = R.string.j0))
                }
            }
        }

    // remember keeps the same MutableInteractionSource across recompositions, so the ripple tracks
    // presses on a stable source.
    val interactionSource = remember { MutableInteractionSource() }

    Text(
        text = text,
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 8.sdp)
            .then(
                // Outdated bonifications are not clickable
                if (status != BonificationStatus.OutdatedAlreadyBonified) {
                    // The clickable check compares only against OutdatedAlreadyBonified, so a null
                    // status and NotYetBonified are also clickable.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = onClick,
                    )
                } else {
                    Modifier
                },
            ),
        color = colorResource(id = CoreUiR.color.q0),
        fontSize = 11.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 18.textSdp,
    )
}

@Composable
fun MyPlanIconSkeleton(modifier: Modifier) {
    // Modifier order matters here: the padding goes outside the 24.sdp box, and the clip to
    // CircleShape comes after size, so the skeleton is drawn as a 24.sdp circle.
    BreathAnimation(
        modifier =
        modifier
            .padding(
                top = 1.sdp,
                end = 6.sdp,
                bottom = 1.sdp,
            )
            .size(24.sdp)
            .clip(CircleShape),
    )
}

@Composable
fun MyPlanTitle(modifier: Modifier = Modifier, title: String) {
    // The width cap of 100.sdp, together with one line and an ellipsis, keeps a long title from
    // running into the name badge on the right.
    Text(
        text = title,
        modifier =
        modifier.widthIn(max = 100.sdp),
        color = colorResource(id = CoreUiR.color.q0),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun MyPlanSubtitle(modifier: Modifier = Modifier, subtitle: String) {
    // The visible subtitle is capped at 160.sdp on one line and ends with an ellipsis when it
    // overflows.
    Text(
        text = subtitle,
        modifier =
        modifier
            .widthIn(max = 160.sdp)
            .clearAndSetSemantics {
                // clearAndSetSemantics removes the Text's own semantics, so screen readers
                // announce subtitle.translateMovementLabels() instead of the text shown on screen.
                contentDescription = subtitle.translateMovementLabels()
            },
        color = colorResource(id = CoreUiR.color.K0),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun MyPlanName(modifier: Modifier = Modifier, name: String) {
    // Kotlin's uppercase() does not depend on the device locale. Of the two paddings, the first
    // leaves a 4.sdp gap outside the border and the second leaves 6.sdp by 4.sdp between the
    // border and the text.
    Text(
        text = name.uppercase(),
        modifier =
        modifier
            .padding(4.sdp)
            .border(
                border = BorderStroke(2.sdp, colorResource(id = CoreUiR.color.q0)),
                shape = RoundedCornerShape(4.sdp),
            )
            .padding(horizontal = 6.sdp, vertical = 4.sdp),
        color = colorResource(id = CoreUiR.color.q0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun MyPlanSubtitleSkeleton(modifier: Modifier) {
    // Its 11.sdp height matches the subtitle's 11.textSdp font size, so the placeholder takes
    // about the same space as one line of subtitle text.
    BreathAnimation(
        modifier =
        modifier
            .width(100.sdp)
            .height(11.sdp)
            .clip(RoundedCornerShape(8.sdp)),
    )
}

@Composable
fun MyPlanNameSkeleton(modifier: Modifier) {
    // Its 45 by 25.sdp size roughly matches a bordered, padded name badge, so the Loading layout
    // keeps the same right-hand shape as the loaded plan.
    BreathAnimation(
        modifier =
        modifier
            .width(45.sdp)
            .height(25.sdp)
            .clip(RoundedCornerShape(6.sdp)),
    )
}
