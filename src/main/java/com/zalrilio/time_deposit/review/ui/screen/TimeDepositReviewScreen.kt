/*
 * Renders the time-deposit review screen in Compose: a modal bottom sheet wraps a full-screen
 * layout with a faded background image, a toolbar with back and options actions, and a body that
 * crossfades between a skeleton while loading and the review details once loaded. The public
 * screen owns the sheet state and coroutine scope. The options icon and the sheet's
 * `goToUvaBottomSheet` action first call the caller's callback and then launch the sheet's show,
 * while closing hides the sheet before notifying the caller. The loaded body stacks a scrollable
 * details column above a slide-to-confirm control, and a non-null congrats model in the UI model
 * triggers navigation from an effect.
 */
package com.zalrilio.time_deposit.review.ui.screen

import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationArgument
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.mate.ui.slide_to_confirm.SlideToConfirm
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainer
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositWarning
import com.zalrilio.time_deposit.common.ui.screen.TransparentStatusBar
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewBanner
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewModel
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewState
import com.zalrilio.time_deposit.review.ui.model.TimeDepositReviewUiModel

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Overload that takes the whole UI model and builds the screen frame: background, toolbar and the
 * state-driven body. It is chosen over the other `TimeDepositReviewContent` by its parameter
 * types.
 */
@Composable
private fun TimeDepositReviewContent(
    timeDepositReviewUiModel: TimeDepositReviewUiModel,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    goToOthersSimulationBottomSheet: () -> Unit,
    goToTimeDepositCongrats: (TimeDepositCongratsModel) -> Unit
) {
    // The outer box paints the screen background colour across the whole area. Navigation bar
    // padding keeps children above the system navigation bar.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(CoreR.color.screen_background))
                .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so the toolbar and body stack on top of it, at 80% opacity over the
        // background colour.
        BackgroundImage(
            painter = painterResource(id = R.drawable.time_deposit_review_background),
            alpha = 0.8f
        )
        // Status bar padding is applied only to this inner box, so the background image runs under
        // the transparent status bar while the toolbar and body start below it.
        Box(
            Modifier.statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            BaseToolbar(
                iconTintRes = CoreR.color.toolbar_icon,
                actions = reviewOptionsMenu(painterResource(id = R.drawable.ic_review_options), goToOthersSimulationBottomSheet),
                backgroundColorRes = CoreR.color.toolbar_background,
                navigationIconRes = CoreR.drawable.ic_back,
                onNavigationClick = onBackClick,
            ) {
                // Crossfade animates between bodies whenever the state object changes, for example
                // from Loading to Success.
                Crossfade(targetState = timeDepositReviewUiModel.timeDepositReviewState, label = "") {
                    // Any state other than Loading or Success renders nothing in the body area.
                    when (it) {
                        is TimeDepositReviewState.Loading -> {
                            TimeDepositReviewSkeleton()
                        }

                        is TimeDepositReviewState.Success -> {
                            // Resolves to the loaded-body overload further down. It passes the
                            // loaded model plus the button loading flag, which lives on the outer
                            // UI model rather than on the state.
                            TimeDepositReviewContent(
                                it.timeDepositReviewModel,
                                timeDepositReviewUiModel.showButtonLoading,
                                onConfirmClick
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
    // This runs in an effect keyed on the congrats model, so goToTimeDepositCongrats is called once
    // for each non-null congrats model rather than on every recomposition.
    timeDepositReviewUiModel.timeDepositCongratsModel?.let { timeDepositCongratsModel ->
        LaunchedEffect(timeDepositCongratsModel) {
            goToTimeDepositCongrats(timeDepositCongratsModel)
        }
    }
}

/**
 * Public entry point: it holds no review data of its own, only the sheet state and a coroutine
 * scope, and forwards every user action to the caller's callbacks.
 */
@Composable
fun TimeDepositReviewScreen(
    state: TimeDepositReviewUiModel,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    goToOthersSimulationBottomSheet: () -> Unit,
    goToUvaBottomSheet: () -> Unit,
    onCloseBottomSheetClick: () -> Unit,
    goToTimeDepositCongrats: (TimeDepositCongratsModel) -> Unit,
    goToTimeDepositCreation: (TimeDepositCreationArgument) -> Unit
) {
    // Remembered across recompositions so the sheet keeps its visibility; it starts hidden until
    // one of the open actions launches `show`.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
    val scope = rememberCoroutineScope()
    // `hide` suspends while the sheet animates away, so `onCloseBottomSheetClick` runs only after
    // the hide call returns. If the coroutine is cancelled first, the callback is skipped.
    val closeSheet = {
        scope.launch {
            modalBottomSheetState.hide()
            onCloseBottomSheetClick()
        }
    }
    // Typed explicitly because `launch` returns a Job. Callers below ignore that Job.
    val openSheet: () -> Job = { scope.launch { modalBottomSheetState.show() } }
    TransparentStatusBar()
    // The sheet content is always composed from `timeDepositReviewBottomSheetState`, even while
    // hidden. For the `goToUvaBottomSheet` action, the caller's callback runs synchronously before
    // `show` is launched, so the caller can update the sheet state before it animates in.
    ModalBottomSheetLayout(
        sheetContent = {
            TimeDepositReviewBottomSheet(
                state.timeDepositReviewBottomSheetState,
                goToUvaBottomSheet = {
                    goToUvaBottomSheet()
                    openSheet()
                },
                goToTimeDepositCreation = goToTimeDepositCreation,
                onCloseClick = { closeSheet() }
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.sdp, topEnd = 16.sdp),
        sheetBackgroundColor = colorResource(CoreR.color.bottom_sheet_background)
    ) {
        // Same order for the options icon: the caller's `goToOthersSimulationBottomSheet` runs
        // first, then the sheet is opened.
        TimeDepositReviewContent(
            timeDepositReviewUiModel = state,
            onBackClick = onBackClick,
            onConfirmClick = onConfirmClick,
            goToOthersSimulationBottomSheet = {
                goToOthersSimulationBottomSheet()
                openSheet()
            },
            goToTimeDepositCongrats = goToTimeDepositCongrats
        )
    }
}

/**
 * Loaded-body overload: it splits the column into scrollable details and a fixed confirm control
 * below them.
 */
@Composable
private fun TimeDepositReviewContent(
    timeDepositReviewModel: TimeDepositReviewModel,
    showButtonLoading: Boolean,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passes the Column's receiver explicitly so `ReviewContent` can use the ColumnScope-only
        // `weight` modifier.
        ReviewContent(this, timeDepositReviewModel)
        // `titleButton` is a string resource id resolved here. The slide control stays outside the
        // scroll area, so it remains visible however long the details are.
        SlideToConfirmContent(stringResource(timeDepositReviewModel.titleButton), showButtonLoading, onConfirmClick)
    }
}

@Composable
private fun SlideToConfirmContent(
    title: String,
    showLoading: Boolean,
    onConfirmClick: () -> Unit
) {
    // Uppercases with `Locale.ROOT` so the label does not depend on the device locale. For
    // example, "confirm" always becomes "CONFIRM", even under a Turkish locale where "i" would map
    // to a dotted capital.
    SlideToConfirm(
        modifier = Modifier.padding(8.sdp),
        firstText = title.uppercase(Locale.ROOT),
        loading = showLoading,
        onConfirm = onConfirmClick,
    )
}

@Composable
private fun ReviewContent(
    columnScope: ColumnScope,
    timeDepositReviewModel: TimeDepositReviewModel
) {
    with(columnScope) {
        // `weight(1f, fill = false)` lets this column take at most the height left after the slide
        // control, shrinking to its content when shorter. Taller content scrolls instead of
        // pushing the control off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(
                    weight = 1f,
                    fill = false
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `title` is a string resource id on the model, resolved here.
            Title(
                Modifier.padding(start = 16.sdp, end = 16.sdp, bottom = 16.sdp),
                stringResource(timeDepositReviewModel.title)
            )
            Banner(
                Modifier.padding(vertical = 8.sdp, horizontal = 16.sdp),
                timeDepositReviewModel.banner
            )
            Detail(
                Modifier.padding(top = 8.sdp, start = 16.sdp, end = 16.sdp, bottom = 16.sdp),
                timeDepositReviewModel.detail
            )
            // Gets a bare Modifier because `ProvinceTaxWarning` adds its own padding only when it
            // shows something.
            ProvinceTaxWarning(
                Modifier,
                timeDepositReviewModel.provinceTaxWarning
            )
        }
    }
}

@Composable
private fun ProvinceTaxWarning(
    modifier: Modifier,
    provinceTaxWarning: String?
) {
    // A null warning emits nothing, so no padding or empty space is left below the details.
    if (provinceTaxWarning != null) {
        TimeDepositWarning(
            modifier.padding(start = 16.sdp, end = 16.sdp, bottom = 16.sdp),
            icInfoBgColor = colorResource(CoreR.color.warning_background),
            icInfoTitleColor = colorResource(CoreR.color.warning_content),
            icInfoColor = colorResource(CoreR.color.warning_content),
            warningText = provinceTaxWarning
        )
    }
}

@Composable
private fun Detail(
    modifier: Modifier,
    detail: List<TimeDepositContainerModel>
) {
    // Wraps the shared container so the caller's padding applies around the whole list of detail
    // rows.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ColumnTimeDepositContainer(
            Modifier,
            model = detail
        )
    }
}

@Composable
private fun Banner(
    modifier: Modifier,
    banner: TimeDepositReviewBanner
) {
    // Zero elevation leaves the card flat on the background, with 16 rounded corners clipping the
    // banner image.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.sdp),
        elevation = 0.sdp
    ) {
        // The image is drawn first inside the card so the text column overlays it.
        BackgroundImage(
            painter = painterResource(id = banner.backgroundImage)
        )
        // The text children stack vertically and are centred horizontally over the banner image.
        Column(
            modifier
                .padding(16.sdp)
                .clearAndSetSemantics {
                    // `clearAndSetSemantics` drops the semantics of the title, amount and date
                    // texts. Screen readers then announce the banner as one node using
                    // `banner.contentDescription`.
                    contentDescription = banner.contentDescription
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleBanner(
                modifier,
                title = stringResource(banner.title)
            )
            AmountBanner(
                banner.amount,
                banner.currency
            )
            DateBanner(
                modifier.padding(top = 2.sdp),
                text = banner.date
            )
        }
    }
}

// Toolbar menu slot holding the review options icon.
@Composable
private fun reviewOptionsMenu(
    painter: Painter,
    onClick: () -> Unit
): @Composable () -> Unit = {
    ReviewOptionsMenuIcon(painter, onClick)
}

/**
 * Icon button for the toolbar options action, with its accessibility label set on the button
 * rather than the image.
 */
@Composable
private fun ReviewOptionsMenuIcon(
    painter: Painter,
    onClick: () -> Unit
) {
    val iconLabel = stringResource(id = R.string.review_options_description)
    val modifier = Modifier.padding(end = 6.sdp)
    // Keyed on the label so the semantics lambda is rebuilt only when the resolved string changes,
    // for example after a language change.
    val semantics: (SemanticsPropertyReceiver.() -> Unit) = remember(iconLabel) {
        {
            contentDescription = iconLabel
        }
    }
    IconButton(
        onClick = onClick,
        modifier = modifier.clearAndSetSemantics(semantics)
    ) {
        // The content description is null here because the enclosing button's semantics already
        // carry the label. Tinting with the toolbar icon colour matches the navigation icon tint.
        Image(
            painter,
            null,
            modifier = Modifier.size(22.sdp),
            colorFilter = ColorFilter.tint(colorResource(CoreR.color.toolbar_icon))
        )
    }
}

/**
 * Full-width decorative image with no content description. Its alpha defaults to fully opaque.
 */
@Composable
private fun BackgroundImage(
    painter: Painter,
    alpha: Float = 1f
) {
    // FillHeight scales the image, keeping its aspect ratio, until its height matches the bounds.
    // The full-width bounds may then crop it or leave side gaps.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
        alpha = alpha
    )
}

/* UI Element */
@Composable
private fun Title(
    modifier: Modifier,
    text: String
) {
    // Screen heading: 18 semibold, centred.
    Text(
        text = text,
        modifier,
        color = colorResource(CoreR.color.review_title_text),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun TitleBanner(
    modifier: Modifier,
    title: String
) {
    // The banner title colour is drawn at 50% opacity, so it reads as a label above the amount.
    Text(
        text = title,
        modifier,
        color = colorResource(CoreR.color.banner_title_text).copy(alpha = 0.5f),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun AmountBanner(
    amount: String,
    currency: TimeDepositCurrency
) {
    // `wrapContentSize` keeps the currency symbol and amount together as one unit, which the
    // parent column centres.
    Row(
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The symbol comes from the currency model. The 2 end padding separates it from the amount
        // text.
        Currency(
            Modifier.padding(end = 2.sdp),
            text = currency.symbol()
        )
        Amount(
            Modifier,
            text = amount
        )
    }
}

@Composable
private fun DateBanner(
    modifier: Modifier,
    text: String
) {
    // The date uses the banner text colour at 70% opacity, the same dimming as the currency
    // symbol.
    Text(
        text = text,
        modifier,
        color = colorResource(CoreR.color.banner_text).copy(alpha = 0.7f),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Amount(
    modifier: Modifier,
    text: String
) {
    // The amount is the largest text on the screen at 28 bold, drawn at full opacity of the banner
    // text colour.
    Text(
        text = text,
        modifier,
        color = colorResource(CoreR.color.banner_text),
        fontSize = 28.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Currency(
    modifier: Modifier,
    text: String
) {
    // 16 semibold, smaller than the 28 amount it precedes in the row.
    Text(
        text = text,
        modifier,
        color = colorResource(CoreR.color.banner_text).copy(alpha = 0.7f),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
