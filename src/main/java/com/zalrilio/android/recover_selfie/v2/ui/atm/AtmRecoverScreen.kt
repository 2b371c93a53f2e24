/*
 * Renders a recovery screen as a scrollable list of numbered steps, with a next button pinned
 * below and a modal bottom sheet that holds a title and an accept button. AtmRecoverScreen starts
 * the view model's load with the given data once, forwards error events, and redraws from the
 * collected state's steps and isLoading flag. A click on any step description's HyperLinkText
 * opens the sheet, and the sheet's accept button hides it again. The next button calls the view
 * model's showLoading and is disabled while isLoading is true.
 */
package com.zalrilio.android.recover_selfie.v2.ui.atm

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.HyperLinkText
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.util.hideSheet
import com.zalrilio.android.coreui.view.compose.util.showSheet
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverStepModel

/**
 * The opt-in is needed because the Material bottom sheet state and layout APIs used below are
 * marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AtmRecoverScreen(
    viewModel: AtmRecoverViewModel,
    data: AtmRecoverData, onError: (ServerError) -> Unit, onBackPress: () -> Unit
) {
    // With skipHalfExpanded set to true, the sheet has no half-open stop, so it moves only between
    // hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // The sheet callbacks run from plain, non-suspending click handlers, so the show and hide
    // helpers are called on this remembered scope, which lasts across recompositions.
    val coroutineScope = rememberCoroutineScope()

    // Because the key is Unit, load runs once when the screen enters composition and not on
    // recomposition, so a new data argument does not start a second load.
    LaunchedEffect(Unit) { viewModel.load(data) }
    val context = LocalContext.current
    // Every Error event goes straight to onError with its first error; this screen shows nothing for
    // it.
    viewModel.events.collectEvents { event ->
        when (event) {
            is AtmRecoverEvent.Error -> event.errors.firstOrNull()?.let(onError)
        }
    }
    // Each state the view model emits recomposes the content below with fresh steps and isLoading
    // values.
    val state by viewModel.state.collectAsState()

    ModalBottomSheetLayout(
        sheetContent = {
            AtmRecoverBottomSheetContent(
                onClick = {
                    coroutineScope.hideSheet(sheetState)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.sdp, topEnd = 12.sdp
        ),
        sheetBackgroundColor = colorResource(id = CoreUiR.color.sheet_background),
    ) {
        // onStepClick takes no step argument, so a click in any step opens the same sheet.
        AtmRecoverContent(
            state.steps,
            state.isLoading,
            onBackPress,
            onStepClick = { coroutineScope.showSheet(sheetState) },
            onNext = viewModel::showLoading
        )
    }
}

/**
 * The sheet body stacks the title above the accept button. With the default no-op onClick the
 * button does nothing, so the screen passes in a hide action.
 */
@Composable
fun AtmRecoverBottomSheetContent(
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(21.sdp, 18.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Title(stringResource(id = R.string.atm_recover_bottom_sheet_title))
        // A Spacer with only top padding works here as an 18.sdp vertical gap.
        Spacer(modifier = Modifier.padding(top = 18.sdp))
        AcceptButton(onClick)

    }
}

@Composable
private fun AcceptButton(onClick: () -> Unit) {
    LoadingButton(
        buttonTitle = stringResource(id = R.string.atm_recover_accept),
        onClick = onClick
    )
}

/**
 * Step numbers come from each step's position in the list, so the list's order sets the numbers
 * shown.
 */
@Composable
private fun AtmRecoverContent(
    steps: List<AtmRecoverStepModel>,
    isLoading: Boolean,
    onBackPress: () -> Unit = {},
    onStepClick: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    val scrollState = rememberScrollState()
    CloseGrayToolbar(onClick = onBackPress) {
        // Scrollable step list above the next button pinned to the bottom
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = CoreUiR.color.screen_background)),
        ) {
            val (stepList, nextBtn) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(stepList) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(nextBtn.top)

                        // fillToConstraints makes the list span from the parent's top down to the
                        // button's top. The list then scrolls inside the space that is left
                        // instead of pushing the button off screen.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .background(colorResource(id = CoreUiR.color.screen_background))
                    .padding(horizontal = 21.sdp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // index + 1 turns the zero-based index into the shown label, so the first step
                // shows 1 and the third shows 3.
                steps.forEachIndexed { index, step ->
                    RecoverStep(index + 1, step, onStepClick)
                }
            }
            NextButton(
                modifier = Modifier.constrainAs(nextBtn) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // The button takes its own content height at the parent's bottom, and the
                    // list's bottom edge is tied to the button's top.
                    height = Dimension.wrapContent
                },
                isLoading,
                onNext
            )
        }
    }
}

@Composable
private fun NextButton(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // While isLoading is true, a second tap cannot call showLoading again until the state clears
    // the flag.
    LoadingButton(
        buttonTitle = stringResource(id = R.string.atm_recover_next),
        onClick = onClick,
        modifier = modifier.padding(vertical = 18.sdp, horizontal = 21.sdp),
        enabled = !isLoading
    )
}

/**
 * The title and description share the column to the right of the bubble, and the bubble's height
 * follows the height of the whole row.
 */
@Composable
private fun RecoverStep(
    index: Int,
    step: AtmRecoverStepModel,
    onStepClick: () -> Unit
) {
    // Numbered bubble on the left, title with its description below on the right
    ConstraintLayout(
        modifier = Modifier,
    ) {
        val (bubble, title, subtitle) = createRefs()

        StepBubble(
            modifier = Modifier.constrainAs(bubble) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                end.linkTo(title.start)
                // fillToConstraints stretches the bubble column from the row's top to its bottom,
                // and that sets the length of the connector line. A longer description makes a
                // taller row and so a longer line.
                height = Dimension.fillToConstraints
            },
            stepNumber = index
        )
        StepTitle(
            modifier = Modifier
                .padding(start = 12.sdp)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(bubble.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            step.title
        )
        StepDescription(
            modifier = Modifier
                .padding(start = 12.sdp)
                .constrainAs(subtitle) {
                    // The description starts at the edge of the title's box and repeats the same
                    // 12.sdp start padding, so both texts begin at the same x position.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(parent.end)
                    // Tying the description to the parent's bottom makes it, plus its bottom
                    // padding, set the row's height, which the bubble column then stretches to
                    // fill.
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            step.body,
            onStepClick
        )
    }
}

@Composable
private fun StepTitle(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = CoreUiR.color.title_text),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun StepDescription(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The 12.sdp bottom padding on the description is the only spacing between one step and the
    // next in the list.
    HyperLinkText(
        text,
        modifier = modifier.padding(top = 4.dp, bottom = 12.sdp),
        style = TextStyle(
            color = colorResource(id = CoreUiR.color.description_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily
        ),
        onClick = { onClick() }
    )
}

// Numbered circle with a vertical connector line below it
@Composable
fun StepBubble(modifier: Modifier, stepNumber: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // RoundedCornerShape(100) sets each corner to 100 percent, which is clamped to half the
        // side, so the 45.dp square is drawn as a circle.
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = CoreUiR.color.bubble_background), RoundedCornerShape(100)
                )
                .size(45.dp),
            contentAlignment = Alignment.Center
        ) {
            // The number is centered in the fixed 45.dp circle, so labels with more digits grow
            // from the center rather than moving the circle.
            Text(
                text = stepNumber.toString(),
                color = colorResource(id = CoreUiR.color.bubble_text),
                fontSize = 17.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily
            )
        }
        // fillMaxHeight takes whatever column height is left after the 45.dp circle, so the line
        // runs from under the circle down to the bottom of the row.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp)
                .background(colorResource(id = CoreUiR.color.bubble_background))
        )
    }
}
