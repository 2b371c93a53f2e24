/*
 * Draws the loan detail screen in Jetpack Compose. LoanDetailScreen collects the view model's
 * state, creates one coroutine scope and one modal bottom sheet state, and passes them all to
 * LoanDetail, which wraps the page in a ModalBottomSheetLayout. A Success state draws MainContent:
 * icon, title and amount, navigation buttons, the next payment card, a payment link, an optional
 * warning card, optional installment counters and the detail rows. Loading draws a shimmering
 * skeleton, and Error reports its server errors through onError. The back handler, the warning
 * card that opens the sheet and the sheet content all share that one sheet state; the show*
 * wrappers expose the private skeleton pieces to the rest of the module.
 */
package com.zalrilio.loan.detail.ui

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TextSkeleton
import com.zalrilio.loan.detail.model.LoanDetailModel
import com.zalrilio.loan.detail.model.LoanDetailRow
import com.zalrilio.loan.detail.model.PaymentWarningCardModel
import com.zalrilio.loan.detail.presentation.NavigationButtonModel
import com.zalrilio.loan.detail.presentation.NavigationButtons
import com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Three navigation button models (left, center and right), each with a label string and an icon
 * drawable, and each created with shouldDisableButton = false.
 */
private val defaultNavigationButtons = arrayListOf(
    NavigationButtonModel(R.string.loan_detail_navigation_left, R.drawable.ic_loan_detail_navigation_left, shouldDisableButton = false),
    NavigationButtonModel(R.string.loan_detail_navigation_center, R.drawable.ic_loan_detail_navigation_center, shouldDisableButton = false),
    NavigationButtonModel(R.string.loan_detail_navigation_right, R.drawable.ic_loan_detail_navigation_right, shouldDisableButton = false)
)

/**
 * Emits a plain text and a link row as siblings, with no wrapping layout, so they stack inside the
 * caller's Column. Only the second row is clickable; MainContent routes its onClick to
 * navigateToPagoFacil.
 */
@Composable
private fun RememberLabels(onClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.loan_detail_remember_text),
        color = colorResource(R.color.loan_detail_link),
        fontFamily = defaultFontFamily,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable { onClick() }
    ) {
        Text(
            text = stringResource(id = R.string.loan_detail_remember_link),
            color = colorResource(R.color.loan_detail_link),
            fontFamily = defaultFontFamily,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(5.sdp))
        // The arrow uses the same link color as the text beside it, so the pair reads as one link;
        // it has no content description, so only the text is announced.
        Icon(
            painter = painterResource(id = com.zalrilio.android.core.R.drawable.ic_link_arrow),
            contentDescription = null,
            modifier = Modifier.size(10.sdp),
            tint = colorResource(R.color.loan_detail_link)
        )
    }
}

/**
 * Two fixed-width bars, 240 and 150 sdp wide and 10 sdp high, stand in for the two lines of
 * RememberLabels; like that function, it emits into the caller's layout.
 */
@Composable
private fun RememberLabelsSkeleton(brush: Brush) {
    TextSkeleton(modifier = Modifier.width(240.sdp), brush = brush, height = 10.sdp)
    TextSkeleton(modifier = Modifier.width(150.sdp), brush = brush, height = 10.sdp)
}

/**
 * A card showing a large number (26) above a small label (12), both centered. The caller's
 * modifier goes on the card itself, so a weight set by the caller sizes the whole card.
 */
@Composable
private fun DetailInstallmentRow(
    modifier: Modifier = Modifier,
    text: String,
    number: Int
) {
    LoanDetailCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(vertical = 10.sdp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = number.toString(),
                color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
                fontSize = 26.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            )
            Text(
                text = text,
                color = colorResource(id = R.color.loan_detail_label),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            )
        }
    }
}

/**
 * Shows two counters side by side, total installments and installments paid. Each has weight 1f,
 * so they split the width left after the 15 sdp gap equally. For example, installments = 12 and
 * installmentsPaid = 4 show "12" and "4".
 */
@Composable
private fun DetailInstallments(loanDetail: LoanDetailModel) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(15.sdp)
    ) {
        // Modifier.weight comes from the RowScope of the enclosing Row, which is why the modifier
        // is built here rather than inside DetailInstallmentRow.
        DetailInstallmentRow(
            Modifier.weight(1f),
            stringResource(id = R.string.loan_detail_installments_total),
            loanDetail.loan.installments
        )

        DetailInstallmentRow(
            Modifier.weight(1f),
            stringResource(id = R.string.loan_detail_installments_paid),
            loanDetail.loan.installmentsPaid
        )
    }
}

/**
 * Placeholder for DetailInstallments: two equal-weight rounded boxes, 65 sdp high, with the same
 * 15 sdp gap.
 */
@Composable
private fun DetailInstallmentsSkeleton(brush: Brush) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(15.sdp)
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(65.sdp)
                .background(brush, RoundedCornerShape(8.sdp))
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .height(65.sdp)
                .background(brush, RoundedCornerShape(8.sdp))
        )
    }
}

/**
 * For each row, draws its title at the start and its value at the end, then a divider; the last
 * row also gets one. An empty list draws nothing.
 */
@Composable
fun DetailsRows(rows: List<LoanDetailRow>, isMultipleRows: Boolean = false) {
    rows.forEach { row ->
        Row(
            modifier = Modifier
                .padding(vertical = 12.sdp, horizontal = 15.sdp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(row.title),
                color = colorResource(id = R.color.loan_detail_label),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Start
            )
            // The description resource is formatted with descriptionParam as its argument; a null
            // param is passed as an empty string. A null textColor falls back to
            // loan_detail_value. isMultipleRows picks Normal weight, otherwise Light;
            // LoanDetailRows passes false.
            Text(
                text = stringResource(row.description, row.descriptionParam.orEmpty()),
                color = if (row.textColor != null) colorResource(id = row.textColor) else colorResource(
                    id = R.color.loan_detail_value
                ),
                fontSize = 12.textSdp,
                fontWeight = if (isMultipleRows) FontWeight.Normal else FontWeight.Light,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.End
            )
        }
        Divider(
            color = colorResource(id = R.color.loan_detail_divider),
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
        )
    }
}

/**
 * The zIndex of 1 makes the button draw above the scrolling Column, a later sibling in the same
 * Box that would otherwise be drawn over it.
 */
@Composable
fun IconButtonClose(onBack: () -> Unit) {
    IconButton(
        onClick = onBack,
        modifier = Modifier.zIndex(1f)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null
        )
    }
}

/**
 * Every parameter except state has a default. LoanDetailScreen passes all of them, so the scope
 * and sheet state here are the same objects its BackHandler uses.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LoanDetail(
    state: LoanDetailState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    onBack: () -> Unit = {},
    onError: (List<ServerError>) -> Unit = {},
    navigateToPagoFacil: () -> Unit = {}
) {
    ModalBottomSheetLayout(
        sheetContent = {
            if (state is LoanDetailState.Success && state.model.paymentWarningCardModel != null) {
                PaymentWarningBottomSheet(
                    state = sheetState,
                    nextInstallmentAmount = state.model.nextInstallmentAmount,
                    endDate = state.model.installmentDuesAmount,
                    coroutineScope = coroutineScope,
                    paymentWarningCardModel = state.model.paymentWarningCardModel
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.sdp,
            topEnd = 12.sdp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    ) {
        // The Box layers the close button at its top start over the scrolling content.
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.loan_detail_background))
        ) {
            IconButtonClose(onBack)
            // verticalScroll comes before padding, so the padding is part of the scrolled content
            // rather than a fixed frame.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 15.sdp, top = 20.sdp, end = 15.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // onError is called from an effect keyed on the Error state, so it runs once per
                // Error state, not on each recomposition.
                when (state) {
                    is LoanDetailState.Success -> MainContent(
                        state.model,
                        coroutineScope,
                        sheetState,
                        navigateToPagoFacil
                    )

                    is LoanDetailState.Error -> LaunchedEffect(state) { onError(state.error) }
                    is LoanDetailState.Loading -> MainContentSkeleton()
                    else -> {

                    }
                }
            }
        }
    }
}

/**
 * Shared card style for this screen: 8 sdp corners, the card background color and a 0.5 dp border.
 * Size and spacing come entirely from the caller's modifier.
 */
@Composable
fun LoanDetailCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.card_background),
        border = BorderStroke(0.5.dp, colorResource(id = R.color.loan_detail_card_border))
    ) {
        content()
    }
}

/**
 * The icon occupies a 50 sdp box with 5 sdp taken from its bottom, so the image is fitted into the
 * remaining area. The tint filter recolors the drawable with the given color resource.
 */
@Composable
private fun LoanDetailIcon(@DrawableRes icon: Int, @ColorRes tint: Int) {
    Image(
        modifier = Modifier
            .size(50.sdp)
            .padding(bottom = 5.sdp),
        painter = painterResource(id = icon),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(colorResource(id = tint))
    )
}

/**
 * Placeholder with the same size and bottom padding as LoanDetailIcon, so swapping it for the real
 * icon keeps the layout in place.
 */
@Composable
private fun LoanDetailIconSkeleton(brush: Brush) {
    Box(
        modifier = Modifier
            .size(50.sdp)
            .padding(bottom = 5.sdp)
            .background(brush, CircleShape)
    )
}

/**
 * Reads the current Context from composition and hands it to NavigationButtons together with the
 * button models.
 */
@Composable
private fun LoanDetailNavigationButtons(buttons: List<NavigationButtonModel>) {
    val context: Context = LocalContext.current
    NavigationButtons(buttons, context)
}

/**
 * Draws three placeholder buttons, each a 46 sdp circle above a 40 sdp text bar. They sit 20 sdp
 * apart and are centered as a group.
 */
@Composable
private fun LoanDetailNavigationButtonsSkeleton(brush: Brush) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(20.sdp, Alignment.CenterHorizontally),
        modifier = Modifier.fillMaxWidth()
    ) {
        repeat(3) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
            ) {
                Box(
                    modifier = Modifier
                        .size(46.sdp)
                        .background(brush, CircleShape)
                )
                Spacer(
                    modifier = Modifier.height(5.sdp)
                )
                TextSkeleton(modifier = Modifier.width(40.sdp), brush = brush, height = 10.sdp)
            }
        }
    }
}

/**
 * Puts the detail rows in a single card. Passing false as isMultipleRows gives the values Light
 * weight.
 */
@Composable
private fun LoanDetailRows(rows: List<LoanDetailRow>) {
    LoanDetailCard(
        modifier = Modifier
            .padding(top = 5.sdp)
            .fillMaxSize()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            DetailsRows(rows, false)
        }
    }
}

/**
 * Placeholder for the rows block: an 80 sdp header bar above a 200 sdp rounded box.
 */
@Composable
private fun LoanDetailRowsSkeleton(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        TextSkeleton(
            modifier = Modifier
                .padding(start = 10.sdp, bottom = 2.sdp)
                .width(80.sdp),
            brush = brush,
            height = 10.sdp
        )
        Box(
            modifier = Modifier
                .height(200.sdp)
                .fillMaxWidth()
                .background(brush, RoundedCornerShape(8.sdp))
        )
    }
}

/**
 * Entry point. collectAsState subscribes to the view model's state, so each new value recomposes
 * this function and LoanDetail receives the latest state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoanDetailScreen(
    viewModel: LoanDetailViewModel,
    onBack: () -> Unit,
    onError: (List<ServerError>) -> Unit,
    navigateToPagoFacil: () -> Unit
) {
    val state = viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    // HalfExpanded is left out of the state machine (skipHalfExpanded = true), so the sheet settles
    // only at Hidden or Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The handler is enabled only while the sheet is visible, so Back first closes the sheet and
    // leaves the screen only once the sheet is gone. hide() suspends, hence the launch on the
    // remembered scope.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
    LoanDetail(state.value, scope, sheetState, onBack, onError, navigateToPagoFacil)
}

/**
 * Shows the title resource in 16 and, below it, the currency sign and model.amount as two texts in
 * one Row at 32. The amount string is shown as given; nothing here formats it.
 */
@Composable
private fun LoanTypeWithAmount(model: LoanDetailModel) {
    val currency = "$"
    val textStyleBold = TextStyle(
        color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
    // copy keeps the color, weight, font family and alignment and changes only the size.
    val textStyleQuantity = textStyleBold.copy(fontSize = 32.textSdp)
    Text(
        text = stringResource(model.title),
        style = textStyleBold
    )
    Row {
        Text(
            text = currency,
            style = textStyleQuantity
        )
        Text(
            text = model.amount,
            style = textStyleQuantity
        )
    }
}

/**
 * Two bars, 72 by 14 sdp and 160 by 32 sdp, roughly matching the title and amount lines.
 */
@Composable
private fun LoanTypeWithAmountSkeleton(brush: Brush) {
    TextSkeleton(
        modifier = Modifier
            .width(72.sdp)
            .padding(top = 2.sdp),
        brush = brush,
        height = 14.sdp
    )
    TextSkeleton(
        modifier = Modifier
            .width(160.sdp)
            .padding(top = 2.sdp),
        brush = brush,
        height = 32.sdp
    )
}

/**
 * Lays the sections out top to bottom with fixed spacers. Each spacer is emitted even when the
 * section beside it draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MainContent(
    it: LoanDetailModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    navigateToPagoFacil: () -> Unit
) {
    LoanDetailIcon(icon = it.icon, tint = it.iconColor)
    LoanTypeWithAmount(model = it)
    Spacer(modifier = Modifier.height(20.sdp))
    LoanDetailNavigationButtons(buttons = it.navigationActions)
    Spacer(modifier = Modifier.height(30.sdp))
    NextPaymentSection(model = it)
    Spacer(modifier = Modifier.height(10.sdp))
    RememberLabels { navigateToPagoFacil() }
    Spacer(modifier = Modifier.height(15.sdp))
    // When paymentWarningCardModel is null the card returns early, but the 15 and 10 sdp spacers
    // around it still render.
    PaymentWarningCard(
        modifier = Modifier.fillMaxWidth(),
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        paymentWarningCardModel = it.paymentWarningCardModel
    )
    Spacer(modifier = Modifier.height(10.sdp))
    // The installment counters, and the 25 sdp gap after them, appear only when shouldLoanDetail
    // is true; the rows card is drawn either way.
    if (it.shouldLoanDetail) {
        DetailInstallments(loanDetail = it)
        Spacer(modifier = Modifier.height(25.sdp))
    }
    LoanDetailRows(rows = it.rows)
    Spacer(modifier = Modifier.height(15.sdp))
}

@Composable
private fun MainContentSkeleton() {
    // ShimmerAnimation supplies the animated brush as `it`, which is passed to the rows
    // placeholder.
    ShimmerAnimation {
        LoanDetailRowsSkeleton(brush = it)
    }
}

/**
 * A full-width card holding a 25 sdp icon, a 20 sdp gap and the payment labels, with 15 sdp
 * padding on each side.
 */
@Composable
private fun NextPaymentCard(model: LoanDetailModel) {
    LoanDetailCard(
        modifier = Modifier
            .padding(top = 5.sdp)
            .wrapContentWidth()
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 15.sdp, vertical = 15.sdp)
        ) {
            val iconSize = 25.sdp
            val iconSpacerSize = 20.sdp

            Image(
                painter = painterResource(id = R.drawable.ic_next_payment),
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )
            Spacer(modifier = Modifier.width(iconSpacerSize))
            NextPaymentLabels(model)
        }
    }
}

@Composable
private fun NextPaymentLabels(model: LoanDetailModel) {
    // The next payment date goes on its own bold line. The second line mixes two weights in one
    // Text through an annotated string.
    Column {
        Text(
            text = model.nextPaymentDate,
            color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
        val labelStyle = SpanStyle(
            color = colorResource(id = com.zalrilio.android.coreui.R.color.text_secondary),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily
        )
        Text(
            text = buildAnnotatedString {
                // The fixed label is Medium, then a plain space, then amountToDebit at Normal
                // weight; both share the secondary color and the 14 size.
                withStyle(style = labelStyle) {
                    append(stringResource(id = R.string.loan_detail_amount_to_debit))
                }
                append(" ")
                withStyle(style = labelStyle.copy(fontWeight = FontWeight.Normal)) {
                    append(model.amountToDebit)
                }
            }
        )
    }
}

/**
 * The section title comes from the resource in titleNextPayment, set in from the start by 10 sdp,
 * with the next payment card below it.
 */
@Composable
private fun NextPaymentSection(model: LoanDetailModel) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = model.titleNextPayment),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.text_secondary),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 10.sdp)
        )
        NextPaymentCard(model)
    }
}

/**
 * Placeholder for the next payment section: an 80 sdp title bar above a 65 sdp rounded box.
 */
@Composable
private fun NextPaymentSectionSkeleton(brush: Brush) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        TextSkeleton(
            modifier = Modifier
                .padding(start = 10.sdp, bottom = 5.sdp)
                .width(80.sdp),
            brush = brush,
            height = 10.sdp
        )
        Box(
            modifier = Modifier
                .height(65.sdp)
                .fillMaxWidth()
                .background(brush, RoundedCornerShape(8.sdp))
        )
    }
}

/**
 * Draws nothing when the model is null. Otherwise the card takes its background and content colors
 * from the model. A tap opens the bottom sheet only when bottomSheetModel is non-null; without it,
 * taps do nothing.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun PaymentWarningCard(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    paymentWarningCardModel: PaymentWarningCardModel?
) {
    if (paymentWarningCardModel == null) {
        return
    }

    val backgroundColor = colorResource(id = paymentWarningCardModel.backgroundColor)
    val textColor = colorResource(id = paymentWarningCardModel.textColor)
    val cardShape = RoundedCornerShape(6.sdp)
    // Card with an onClick parameter is part of the experimental Material API, which the OptIn
    // annotation allows. show() suspends, so it is launched on the scope passed in.
    Card(
        onClick = {
            if (paymentWarningCardModel.bottomSheetModel != null) {
                coroutineScope.launch { sheetState.show() }
            }
        },
        modifier = modifier,
        shape = cardShape,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        elevation = 1.dp
    ) {
        PaymentWarningCardContent(
            modifier = Modifier.padding(all = 12.sdp),
            paymentWarningCardModel = paymentWarningCardModel
        )
    }
}

/**
 * Draws a left icon, an 8 sdp gap and the warning text in one centered Row. The left icon and the
 * text carry no color of their own and so take the card's contentColor, which is textColor.
 */
@Composable
private fun PaymentWarningCardContent(
    modifier: Modifier = Modifier,
    paymentWarningCardModel: PaymentWarningCardModel,
) {
    val iconSize = 16.sdp
    val spacerSize = 8.sdp

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = paymentWarningCardModel.leftIconId),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Spacer(modifier = Modifier.width(spacerSize))
        Text(
            text = stringResource(id = paymentWarningCardModel.text),
            fontWeight = FontWeight.Light,
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily
        )

        // The right icon and the gap before it are added only when rightIconId is non-null, so a
        // card without it has no trailing space. This icon is tinted explicitly with textColor.
        paymentWarningCardModel.rightIconId?.let {
            Spacer(modifier = Modifier.width(spacerSize))
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = colorResource(id = paymentWarningCardModel.textColor)
            )
        }
    }
}

/**
 * These one-line internal wrappers give code elsewhere in the module access to the private
 * skeleton pieces, each drawn with a brush the caller supplies.
 */
@Composable
internal fun showLoanDetailIconSkeleton(brush: Brush) = LoanDetailIconSkeleton(brush)

@Composable
internal fun showLoanTypeWithAmountSkeleton(brush: Brush) = LoanTypeWithAmountSkeleton(brush)

@Composable
internal fun showLoanDetailNavigationButtonsSkeleton(brush: Brush) = LoanDetailNavigationButtonsSkeleton(brush)

@Composable
internal fun showNextPaymentSectionSkeleton(brush: Brush) = NextPaymentSectionSkeleton(brush)

@Composable
internal fun showRememberLabelsSkeleton(brush: Brush) = RememberLabelsSkeleton(brush)

@Composable
internal fun showDetailInstallmentsSkeleton(brush: Brush) = DetailInstallmentsSkeleton(brush)

@Composable
internal fun showLoanDetailRowsSkeleton(brush: Brush) = LoanDetailRowsSkeleton(brush)
