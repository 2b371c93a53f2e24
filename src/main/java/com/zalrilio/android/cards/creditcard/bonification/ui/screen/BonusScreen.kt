/*
 * Renders a bonus screen that crossfades between a loading skeleton, a content view and an error
 * skeleton, chosen by the type of uiModel.showData. In the success state the content sits inside a
 * modal bottom sheet layout. Tapping a clickable item card first reports the item through
 * onItemSelected, then shows the sheet, whose body is built from uiModel.onItemSelected. The sheet
 * hides on back press or through its own close callback, both launched on a scope remembered in
 * that branch. A terms link and a one-shot event on uiModel lead to opening a PDF, and progress
 * bars animate their fill from zero to the reached fraction.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zalrilio.android.core.models.ServerError
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.domain.model.ProgressIndicatorModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenUiModel
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusState
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.condition.BonusStatusItemUiModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import kotlinx.coroutines.launch

/**
 * Any showData that is not Loading, Success or Error renders nothing inside the crossfade, but the
 * terms event check at the end still runs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BonusScreen(
    uiModel: BonusScreenUiModel,
    onCloseClick: () -> Unit,
    onErrorAction: (List<ServerError>) -> Unit,
    goToScreen: (String) -> Unit,
    onItemSelected: (BonusStatusItemUiModel) -> Unit,
    onTermsAndConditionsClick: (String) -> Unit,
    startPdfIntent: (String) -> Unit,
) {
    // Crossfades for 1000 ms whenever uiModel.showData changes. AnimatedContent compares states with
    // equals, so emitting an equal state does not restart the fade.
    AnimatedContent(
        targetState = uiModel.showData,
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis = 1000)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 1000))
        },
        label = "BonusScreen",
    ) { targetState ->
        when (targetState) {
            is BonusState.Loading -> BonusSkeletonScreen(onCloseClick)

            is BonusState.Success -> {
                // The scope belongs to this branch's composition, so a show or hide still running
                // when the screen leaves the Success state is cancelled with it.
                val scope = rememberCoroutineScope()
                // With skipHalfExpanded set to true, show() goes straight from Hidden to fully
                // expanded, with no half-open stop.
                val modalBottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true,
                    )

                // Back is intercepted only while the sheet is visible. When it is hidden the
                // handler is disabled, so back presses reach outer handlers such as onCloseClick's
                // owner.
                BackHandler(enabled = modalBottomSheetState.isVisible) {
                    scope.launch { modalBottomSheetState.hide() }
                }
                ModalBottomSheetLayout(
                    sheetContent = {
                        uiModel.onItemSelected?.let {
                            // The sheet body is read from the outer uiModel, not from targetState,
                            // and is drawn only when onItemSelected is non-null. With null the
                            // sheet has no content. The trailing lambda is the sheet's close
                            // action, which hides it.
                            BonusScreenBottomSheet(it, goToScreen) { scope.launch { modalBottomSheetState.hide() } }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    sheetState = modalBottomSheetState,
                    sheetShape = RoundedCornerShape(topStart = 12.sdp, topEnd = 12.sdp),
                    sheetBackgroundColor = colorResource(id = R.color.g),
                ) {
                    // The trailing lambda becomes onItemClick. BonusCardClickable calls
                    // onItemSelected before it, so the caller can set uiModel.onItemSelected
                    // before the sheet starts animating in.
                    BonusContentScreen(
                        targetState,
                        onItemSelected,
                        onCloseClick,
                        onTermsAndConditionsClick,
                    ) { scope.launch { modalBottomSheetState.show() } }
                }
            }

            is BonusState.Error -> {
                BonusSkeletonScreen(onCloseClick)
                // The skeleton stays behind the error. onErrorAction runs in an effect keyed on
                // the error state, so it runs once when this state enters composition.
                LaunchedEffect(targetState) { onErrorAction(targetState.errors) }
            }

            else -> {}
        }
    }
    // This runs on every composition of BonusScreen, whatever state is shown. startPdfIntent is
    // called only when both the event and its content are non-null.
    uiModel.onTermsAndConditionClick?.getContentIfNotConsumed()?.let {
        startPdfIntent(it)
    }
}

/**
 * Lays out a fixed header (close icon, image, title, optional plan and date labels, monthly cost),
 * then a vertically scrolling list of item cards that takes the remaining height. The terms link
 * is drawn over the bottom edge of the background. onItemClick is the sheet-opening action passed
 * through to each clickable card.
 */
@Composable
private fun BonusContentScreen(
    uiModel: BonusState.Success,
    onItemSelected: (BonusStatusItemUiModel) -> Unit,
    onCloseClick: () -> Unit,
    onTermsAndConditionsClick: (String) -> Unit,
    onItemClick: () -> Unit,
) {
    // The content lambda must be a BoxScope, because the terms text below uses
    // align(Alignment.BottomCenter).
    BonusBackgroundScreen {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(10.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BonusCloseScreenIcon(onCloseClick)
            Image(
                painter = painterResource(id = uiModel.drawableIconScreen),
                modifier = Modifier.fillMaxWidth(),
                contentDescription = stringResource(id = R.string.I0),
            )
            Spacer(modifier = Modifier.height(10.sdp))
            BonusText(
                fontSize = 25.textSdp,
                text = stringResource(id = uiModel.titleScreen),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.sdp),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(5.sdp))
            // A null selectedPlanLabel or goalBonusDateLabel drops that row completely. The
            // spacers around the rows stay, so the gaps collapse but do not vanish.
            if (uiModel.selectedPlanLabel != null) {
                BonusText(
                    fontSize = 26.textSdp,
                    text = uiModel.selectedPlanLabel,
                    modifier =
                        Modifier.align(Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Normal,
                    colorRes = CoreUiR.color.q0,
                )
            }
            if (uiModel.goalBonusDateLabel != null) {
                BonusAnnotatedText(
                    fontSize = 12.textSdp,
                    text = uiModel.goalBonusDateLabel,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.sdp),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    colorRes = CoreUiR.color.L0,
                )
            }
            Spacer(modifier = Modifier.height(20.sdp))
            BonusAnnotatedText(
                fontSize = 14.textSdp,
                text = uiModel.monthlyCostLabel,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.sdp),
                fontWeight = FontWeight.Medium,
                colorRes = CoreUiR.color.L0,
            )
            Spacer(modifier = Modifier.height(5.sdp))
            // fillMaxSize here takes only the height left after the header, and verticalScroll
            // lets the cards scroll while the header stays fixed.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = 20.sdp)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.sdp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each card is clickable, and shows its arrow, only when item.showArrow is true.
                // The same flag is passed to BonusItemContent.
                uiModel.bonusStatusItemList.forEach { item ->
                    BonusCardClickable(item, onItemSelected, onItemClick) {
                        BonusItemContent(item, item.showArrow)
                    }
                }
                // spacedBy places a 10.sdp gap before this 1.sdp spacer, so the list ends with
                // 11.sdp of extra scrollable space after the last card.
                Spacer(modifier = Modifier.height(1.sdp))
            }
        }
        // Terms link sits outside the column, pinned to the bottom of the background box
        BonusText(
            fontSize = 12.textSdp,
            text = stringResource(R.string.b8),
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.sdp)
                    .clickable { onTermsAndConditionsClick(uiModel.bonusTermsAndConditions) },
            colorRes = CoreUiR.color.y,
        )
    }
}

/**
 * Draws a full-width 8.sdp track in the status background color and layers a fill bar on top. The
 * fill bar's width is the animated fraction of the track width.
 */
@Composable
fun BonusProgressIndicator(progressIndicatorModel: ProgressIndicatorModel) {
    val cornerRadiusCard = RoundedCornerShape(8.sdp)
    // The value is remembered once, starting at 0f, and is not reset when the model changes, so a
    // new target animates from wherever the bar currently is.
    val progressPercent = remember { Animatable(initialValue = 0f) }

    Box(modifier = Modifier.fillMaxWidth().height(8.sdp)) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .clip(cornerRadiusCard)
                    .background(colorResource(id = progressIndicatorModel.progressIndicatorStatus.backgroundIndicatorColor)),
        )
        // fillMaxWidth(fraction) sizes the bar relative to the track. For example, a
        // progressPercent of 0.4 gives a bar 40% of the track's width.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(fraction = progressPercent.value)
                    .fillMaxHeight()
                    .clip(cornerRadiusCard)
                    .background(colorResource(id = progressIndicatorModel.progressIndicatorStatus.progresIndicatorColor))
                    .animateContentSize(),
        )
    }
    // Keyed on the model, so an equal model keeps the running animation, while a different one
    // cancels it and restarts. Each run waits 500 ms, then eases over 1000 ms, so a bar reaches
    // its target about 1.5 s after the effect starts.
    LaunchedEffect(progressIndicatorModel) {
        progressPercent.animateTo(
            targetValue = progressIndicatorModel.reachedPercent,
            animationSpec = tween(durationMillis = 1000, delayMillis = 500, easing = FastOutSlowInEasing),
        )
    }
}

/**
 * Both branches draw the same rounded card and color. Only the showArrow branch passes onClick, so
 * a card without the arrow has no click handling and no ripple.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BonusCardClickable(
    item: BonusStatusItemUiModel,
    onItemSelected: (BonusStatusItemUiModel) -> Unit,
    onItemClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val cornerRadiusCard = RoundedCornerShape(8.sdp)
    // The order matters: the item is reported before onItemClick opens the sheet, so the sheet
    // content can reflect the tapped item.
    val onItemClickAction = {
        onItemSelected(item)
        onItemClick()
    }

    if (item.showArrow) {
        Card(onClick = onItemClickAction, shape = cornerRadiusCard, backgroundColor = colorResource(id = R.color.n)) {
            content()
        }
    } else {
        Card(shape = cornerRadiusCard, backgroundColor = colorResource(id = R.color.n)) {
            content()
        }
    }
}

/**
 * A close button whose icon is sized in fixed dp rather than the sdp units used elsewhere on this
 * screen. It only forwards the tap to onCloseClick.
 */
@Composable
fun BonusCloseScreenIcon(onCloseClick: () -> Unit) {
    IconButton(onClick = onCloseClick) {
        Icon(
            Icons.Rounded.Close,
            modifier = Modifier.size(30.dp),
            contentDescription = stringResource(id = R.string.b1),
            tint = colorResource(id = R.color.u),
        )
    }
}
