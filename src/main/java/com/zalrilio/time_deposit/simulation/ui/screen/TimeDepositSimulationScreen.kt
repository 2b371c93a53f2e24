/*
 * Renders the time deposit simulation screen from a single TimeDepositSimulationUiModel and
 * reports user actions back through callbacks, so state only flows in and events only flow out.
 * The screen picks among an error callback, a loading skeleton and the loaded content by
 * uiState.state. The loaded content shows the selected due date's duration, return amount and
 * invested amount, a card of selectable due dates, a calendar row, warnings and the simulate
 * button. Picking a date only calls onDateSelected, and the highlight moves when the caller
 * supplies a new selectedDate. Calendar constraints are built by InitDatePicker and held in
 * remembered state until the calendar row hands them to onBuilderConfigured.
 */
package com.zalrilio.time_deposit.simulation.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.ui.screen.TimeDepositWarning
import com.zalrilio.time_deposit.common.ui.screen.ErrorSnackBarContent
import com.zalrilio.time_deposit.common.ui.screen.ChipBannerBruPlus
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositCalendarModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositPremiumAccountModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel
import com.zalrilio.time_deposit.simulation.ui.model.ItemColorPaletteType
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationUiModel
import com.zalrilio.time_deposit.util.NotHolidayDateValidator
import com.google.android.material.datepicker.CalendarConstraints

import java.util.Locale
import com.zalrilio.time_deposit.simulation.ui.model.dates
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationState
import com.zalrilio.android.core.models.ServerError

@Composable
fun TimeDepositSimulationScreen(
    uiState: TimeDepositSimulationUiModel,
    onDateSelected: (TimeDepositSimulationDateModel) -> Unit = {},
    onErrorAction: (List<ServerError>) -> Unit = {},
    onSimulateClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onBuilderConfigured: (CalendarConstraints.Builder) -> Unit = {},
    onReviewArgument: (TimeDepositReviewArgument) -> Unit = {},
    onBannerClick: () -> Unit = {},
) {
    // Remembered across recompositions so the builder last produced by InitDatePicker is still
    // available when the calendar row is tapped. Until calendar data arrives it is an empty
    // Builder with no open date or validator.
    var calendarBuilder by remember {
        mutableStateOf(CalendarConstraints.Builder())
    }
    // Runs on every composition while uiState.calendar is non-null, and each run replaces
    // calendarBuilder with a freshly built instance. When calendar is null, the previous builder
    // is kept.
    InitDatePicker(uiState.calendar) { params -> calendarBuilder = params }
    BackToolbar(
        iconTintRes = CoreUiR.color.label_text,
        onClick = onBackClick,
    ) {
        // Keyed on uiState.state, so switching between Error, Loading and Success fades between
        // branches instead of swapping them instantly.
        Crossfade(
            targetState = uiState.state,
            label = "",
        ) { targetState ->
            when (targetState) {
                is TimeDepositSimulationState.Error -> onErrorAction(targetState.errors)
                // The Error branch above draws nothing and calls onErrorAction while composing, so
                // that call repeats whenever this branch recomposes. Loading shows only the
                // skeleton placeholder.
                TimeDepositSimulationState.Loading -> TimeDepositSimulationSkeleton()
                is TimeDepositSimulationState.Success -> uiState.selectedDate?.let { listPosition ->
                LoadScreen(
                    list = targetState.dates,
                    listPosition = listPosition,
                    onItemClick = onDateSelected,
                    onSimulateClick = onSimulateClick,
                    onCalendarClick = {
                        onBuilderConfigured.invoke(calendarBuilder)
                    },
                    onBannerClick = onBannerClick,
                    legalWarning = uiState.warning,
                )
            }
            }
        }
        // Drawn after the Crossfade inside the toolbar content, so the snackbar for errorState can
        // appear over any of the three states.
        ErrorSnackBarContent(uiState.errorState, onErrorAction)
    }
    // Forwarded during composition whenever reviewArgument is set, so the callback can fire again
    // on later recompositions until the caller clears it.
    uiState.reviewArgument?.let(onReviewArgument)
}

@Composable
fun InitDatePicker(
    calendarModel: TimeDepositCalendarModel?,
    onConstraintsBuilt: (CalendarConstraints.Builder) -> Unit = {},
) {
    // A null calendar model produces no builder and no callback. The validator receives the min
    // and max dates, the holidays and calendarInstance. The !! makes a null calendarInstance throw
    // at this point.
    calendarModel?.let {
        val builder =
            CalendarConstraints
                .Builder()
                .setOpenAt(it.bankDateCalendar.timeInMillis)
                .setValidator(
                    NotHolidayDateValidator(
                        it.minDateCalendar,
                        it.maxDateCalendar,
                        it.holidays,
                        it.calendarInstance!!,
                    ),
                )
        // The builder is handed out unbuilt, so the receiver can still add settings before calling
        // build.
        onConstraintsBuilt(builder)
    }
}

@Composable
internal fun LoadScreen(
    list: List<TimeDepositSimulationDateModel>,
    listPosition: TimeDepositSimulationDateModel,
    onItemClick: (TimeDepositSimulationDateModel) -> Unit,
    onSimulateClick: () -> Unit = {},
    onCalendarClick: () -> Unit = {},
    onBannerClick: () -> Unit = {},
    legalWarning: String?,
) {
    // The whole screen scrolls vertically. Children stack in a fixed order: header, premium
    // banner, optional pre-cancelable alert, due date card, legal warning and the simulate button.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    colorResource(CoreUiR.color.screen_background),
                ).verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {
                        // Clearing the child semantics makes screen readers announce the whole
                        // header as the single headerContentDescription, not its three separate
                        // texts.
                        contentDescription =
                            listPosition.accessibility.headerContentDescription
                    },
        ) {
            // Time Deposit duration label
            DurationHeaderLabel(
                modifier =
                    Modifier.padding(
                        all = 5.sdp,
                    ),
                duration = listPosition.duration,
            )

            // Return amount
            ReturnAmount(
                currency = listPosition.currency,
                returnAmount = listPosition.returnAmount,
                returnAmountUva = listPosition.returnAmountUva,
            )

            // Initial amount label
            InitialAmountLabel(
                modifier =
                    Modifier.padding(
                        vertical = 5.sdp,
                    ),
                amount = listPosition.investedAmountLabel,
            )
        }
        // Only the two banner variants draw anything here (see PremiumAccountBannerContent). The
        // label variant is shown inside the selected list row instead.
        listPosition.premiumAccount?.also {
            PremiumAccountBannerContent(it, onBannerClick)
        }

        // Spacer
        Spacer(
            modifier =
                Modifier.padding(
                    all = 5.sdp,
                ),
        )
        // A non-null returnAmountUva marks the selected option as UVA-based. The same check hides
        // the rate chip in TimeDepositRate and switches ReturnAmount to two-decimal formatting.
        if (listPosition.returnAmountUva != null) {
            PreCancelableAlert(
                modifier =
                    Modifier.padding(
                        all = 2.sdp,
                    ),
                preCancelableWarning =
                    stringResource(
                        id = R.string.time_deposit_pre_cancelable_warning,
                    ),
            )
        }
        // The same listPosition drives both the header above and the highlighted row in the list,
        // so header and selection always show the same date.
        DueDatePickList(
            list = list,
            listPosition = listPosition,
            onItemClick = { selected -> onItemClick(selected) },
            onCalendarClick = onCalendarClick,
            onBannerClick = onBannerClick,
        )
        WarningLegalUva(
            modifier =
                Modifier.padding(
                    all = 7.sdp,
                ),
            legalWarning = legalWarning,
        )

        // Takes a weighted share of the column's remaining height before the simulate button.
        Spacer(
            modifier =
                Modifier
                    .weight(
                        weight = 2f,
                    ),
        )
        SimulateButton(
            modifier =
                Modifier.padding(
                    all = 16.sdp,
                ),
            onSimulateClick,
        )
    }
}

@Composable
fun PreCancelableAlert(
    modifier: Modifier,
    preCancelableWarning: String,
) {
    // Adds start, end and bottom padding on top of whatever padding the caller's modifier already
    // carries. The same color is passed for both content-colored arguments.
    TimeDepositWarning(
        modifier.padding(
            start = 5.sdp,
            end = 5.sdp,
            bottom = 5.sdp,
        ),
        colorResource(CoreUiR.color.pre_cancelable_background),
        colorResource(CoreUiR.color.pre_cancelable_content),
        colorResource(CoreUiR.color.pre_cancelable_content),
        warningText = preCancelableWarning,
    )
}

@Composable
fun WarningLegalUva(
    modifier: Modifier,
    legalWarning: String?,
) {
    // When the legal warning is null, nothing is drawn and no space is taken.
    legalWarning?.let {
        TimeDepositWarning(
            modifier = modifier,
            warningText = legalWarning,
        )
    }
}

@Composable
fun BannerPremiumAccount(
    bannerLabel: String,
    onBannerClick: () -> Unit,
) {
    // The Box centers the chip horizontally across the full width. The chip gets an 8 sdp top gap.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        ChipBannerBruPlus(
            Modifier.padding(top = 8.sdp),
            bannerLabel,
            onBannerClick,
        )
    }
}

@Composable
fun InitialAmountLabel(
    modifier: Modifier,
    amount: String,
) {
    // Keyed on the amount string, so a new invested amount fades in over the old one when the
    // selected date changes.
    Crossfade(
        targetState = amount,
        label = "",
    ) {
        // The result is the localized label, one space, then the amount.
        val text =
            buildAnnotatedString {
                append(stringResource(id = R.string.time_deposit_initial_amount))
                append(" ")
                append(it)
            }
        Text(
            text = text,
            modifier = modifier.fillMaxWidth(),
            color = colorResource(CoreUiR.color.label_text),
            fontSize = 14.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DurationHeaderLabel(
    modifier: Modifier,
    duration: String,
) {
    // Keyed on the duration text, so changing the selected date crossfades the header.
    Crossfade(
        targetState = duration,
        label = "",
    ) {
        val text =
            buildAnnotatedString {
                // Both parts are uppercased with Locale.ROOT, so the casing does not depend on the
                // device locale.
                append(stringResource(id = R.string.time_deposit_duration_header).uppercase(Locale.ROOT))
                append(" ")
                append(it.uppercase(Locale.ROOT))
            }
        Text(
            text = text,
            modifier = modifier.fillMaxWidth(),
            color = colorResource(CoreUiR.color.label_text),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ReturnAmount(
    currency: TimeDepositCurrency,
    returnAmount: Long,
    returnAmountUva: Double?,
) {
    // Animates over 1000 ms from the previously shown value to the new target whenever the
    // selected option changes. On first composition it starts at the target, so the first value
    // appears without counting. UVA amounts use the Double value and all others use the Long
    // converted to Float.
    val animatedReturnAmount by animateFloatAsState(
        targetValue = returnAmountUva?.toFloat() ?: returnAmount.toFloat(),
        animationSpec =
            tween(
                durationMillis = 1000, // animation duration in millis
            ),
        label = "",
    )
    // The amount is centered in the parent, and the currency symbol is pinned to the amount's top
    // and start edges, so the symbol moves with the amount as its width changes.
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        val (currencySymbolRef, amountRef) = createRefs()
        CurrencySymbol(
            modifier =
                Modifier.constrainAs(currencySymbolRef) {
                    top.linkTo(amountRef.top)
                    end.linkTo(amountRef.start)
                },
            currency = currency,
        )
        Amount(
            modifier =
                Modifier.constrainAs(amountRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            amount =
                returnAmountUva?.let {
                    // UVA values are shown with two decimals. If formatTwoDecimals gives null, the
                    // animated value is truncated to a Long and formatted with formatCentsLong
                    // instead.
                    animatedReturnAmount.toDouble().formatTwoDecimals()
                        ?: animatedReturnAmount.toLong().formatCentsLong()
                } ?: (if (animatedReturnAmount == returnAmount.toFloat()) returnAmount else animatedReturnAmount.toLong()).formatCentsLong(),
        )
    }
}

@Composable
fun CurrencySymbol(
    modifier: Modifier,
    currency: TimeDepositCurrency,
) {
    // Shows whatever symbol() returns for the currency, in a smaller, lighter style than the
    // amount.
    Text(
        text = currency.symbol(),
        modifier = modifier,
        color = colorResource(CoreUiR.color.currency_symbol_text),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun Amount(
    modifier: Modifier,
    amount: String,
) {
    // The text auto-sizes between 16 and 36 text sdp to fit a box up to 200 sdp wide and a fixed
    // 43 sdp tall. Long amounts therefore shrink instead of growing the header.
    AutoSizeText(
        amount,
        FontSizeRange(16.textSdp, 36.textSdp),
        1,
        modifier
            .widthIn(min = 0.sdp, max = 200.sdp)
            .height(43.sdp),
        colorResource(CoreUiR.color.amount_text),
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun DueDatePickList(
    list: List<TimeDepositSimulationDateModel>,
    listPosition: TimeDepositSimulationDateModel,
    onItemClick: (TimeDepositSimulationDateModel) -> Unit,
    onCalendarClick: () -> Unit,
    onBannerClick: () -> Unit,
) {
    Card(
        modifier = Modifier.padding(all = 8.sdp),
        shape = RoundedCornerShape(10.sdp),
        backgroundColor = colorResource(CoreUiR.color.screen_background),
        elevation = 2.sdp,
    ) {
        // selectableGroup marks the rows as one set of radio-style choices for accessibility. The
        // clip applies the card's corner radius to the row backgrounds as well.
        Column(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(10.sdp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .selectableGroup(),
        ) {
            // Each item is followed by a divider, including the last, so the calendar row is also
            // separated from the list above it.
            for (item in list) {
                DueDatePickItem(item, listPosition, onItemClick, onBannerClick)
                Divider(modifier = Modifier.height(1.sdp))
            }
            CalendarItem(onCalendarClick)
        }
    }
}

@Composable
fun DueDatePickItem(
    timeDepositDateItem: TimeDepositSimulationDateModel,
    selectedItem: TimeDepositSimulationDateModel,
    onItemClick: (TimeDepositSimulationDateModel) -> Unit,
    onBannerClick: () -> Unit,
) {
    // Every row gets its content. The expandable area only opens under the row equal to
    // selectedItem, using ==, and fades and expands from the top when it appears.
    Column {
        ItemContent(selectedItem, timeDepositDateItem, onItemClick)
        AnimatedVisibility(
            visible = selectedItem == timeDepositDateItem,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(),
        ) {
            // Only the PremiumAccountLabelDisabled variant has a banner inside the row. The
            // explicit cast matches the type check just above. Other variants leave the expanded
            // area empty.
            if (timeDepositDateItem.premiumAccount is TimeDepositPremiumAccountModel.PremiumAccountLabelDisabled) {
                PremiumAccountBanner(
                    timeDepositDateItem.premiumAccount as TimeDepositPremiumAccountModel.PremiumAccountLabelDisabled,
                    onBannerClick,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumAccountBanner(
    premiumAccountLabelDisabled: TimeDepositPremiumAccountModel.PremiumAccountLabelDisabled,
    onBannerClick: () -> Unit,
) {
    // The prefix already ends with a space, and another space is appended when the two parts are
    // joined below, so two spaces separate the prefix from the bold detail.
    val prefix =
        buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(CoreUiR.color.premium_banner_text))) {
                append(stringResource(id = R.string.time_deposit_premium_banner_prefix))
                append(" ")
            }
        }
    // The bold detail reads tna, then the separator string, a space and planName.
    val detail =
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(CoreUiR.color.premium_banner_text),
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(premiumAccountLabelDisabled.tna)
                append(stringResource(id = R.string.time_deposit_premium_banner_separator))
                append(" ")
                append(premiumAccountLabelDisabled.planName)
            }
        }
    // The whole fixed-height strip is clickable through the card and forwards to the same
    // onBannerClick as the top banner.
    Card(
        onClick = onBannerClick,
        modifier = Modifier.height(32.sdp),
        shape = RectangleShape,
        backgroundColor = colorResource(CoreUiR.color.premium_banner_background),
        elevation = 0.sdp,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both images are decorative, so null content descriptions keep them out of screen
            // reader output.
            Image(
                painter = painterResource(CoreUiR.drawable.ic_banner_leading),
                contentDescription = null,
            )
            Text(
                text =
                    buildAnnotatedString {
                        append(prefix)
                        append(AnnotatedString(" "))
                        append(detail)
                    },
                fontFamily = defaultFontFamily,
            )
            Image(
                painter = painterResource(CoreUiR.drawable.ic_banner_trailing),
                contentDescription = null,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ItemContent(
    selectedItem: TimeDepositSimulationDateModel,
    timeDepositDateItem: TimeDepositSimulationDateModel,
    onItemClick: (TimeDepositSimulationDateModel) -> Unit,
) {
    // The remembered value is overwritten on every composition from the current selection, so the
    // colors always follow selectedItem rather than any earlier state.
    var itemColorPalette by remember {
        mutableStateOf(ItemColorPaletteType.NO_SELECTED)
    }
    itemColorPalette =
        if (selectedItem == timeDepositDateItem) {
            ItemColorPaletteType.SELECTED
        } else {
            ItemColorPaletteType.NO_SELECTED
        }
    // The card's onClick reports this row's model. The selectable modifier has an empty onClick so
    // that it only supplies the selected flag and RadioButton role for accessibility, without
    // handling the click a second time.
    Card(
        onClick = { onItemClick(timeDepositDateItem) },
        // The click itself is handled by the card
        modifier =
            Modifier.selectable(
                selected = selectedItem == timeDepositDateItem,
                role = Role.RadioButton,
                onClick = {},
            ),
        shape = RectangleShape,
        backgroundColor = colorResource(itemColorPalette.background),
        elevation = 0.sdp,
    ) {
        // The row's child semantics are replaced by dateContentDescription, so screen readers
        // announce one description per option, not the separate rate, duration and date texts.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(50.sdp)
                    .padding(horizontal = 15.sdp)
                    .clearAndSetSemantics {
                        contentDescription = timeDepositDateItem.accessibility.dateContentDescription
                    },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Order within the row: rate chip (absent for UVA options), duration, then a weighted
            // spacer that pushes the finish date to the end.
            TimeDepositRate(itemColorPalette, timeDepositDateItem)
            TimeDepositDuration(timeDepositDateItem, itemColorPalette)
            Spacer(modifier = Modifier.weight(2f))
            ItemFinishDate(timeDepositDateItem, itemColorPalette)
        }
    }
}

@Composable
private fun ItemFinishDate(
    listPosition: TimeDepositSimulationDateModel,
    itemColorPalette: ItemColorPaletteType,
) {
    // Rows without a finishedDate show no finish-date block. Otherwise a small light label sits
    // above the bold, uppercased month-name date, right-aligned.
    listPosition.finishedDate?.let { finishDate ->
        val label =
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 10.textSdp, fontWeight = FontWeight.Light)) {
                    append(stringResource(id = R.string.time_deposit_finish_date))
                }
            }
        val date =
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 13.textSdp, fontWeight = FontWeight.Bold)) {
                    append(finishDate.formatMonthName().uppercase(Locale.ROOT))
                }
            }
        Text(
            text =
                buildAnnotatedString {
                    append(label)
                    // appendLine puts the label and the date on separate lines within one Text, so
                    // both share the palette color.
                    appendLine()
                    append(date)
                },
            modifier = Modifier,
            color = colorResource(itemColorPalette.finishedDate),
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun TimeDepositDuration(
    listPosition: TimeDepositSimulationDateModel,
    itemColorPalette: ItemColorPaletteType,
) {
    // Shows the duration text as given, in the palette's duration color, so selected and
    // unselected rows differ only through the palette.
    Text(
        text = listPosition.duration,
        modifier =
            Modifier.padding(
                horizontal = 10.sdp,
            ),
        color = colorResource(itemColorPalette.duration),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun TimeDepositRate(
    itemColorPalette: ItemColorPaletteType,
    listPosition: TimeDepositSimulationDateModel,
) {
    // The rate chip is shown only for non-UVA options. The tna is formatted with zero to two
    // decimal places, so a whole rate shows no fraction, and the rate suffix string is appended
    // after it.
    if (listPosition.returnAmountUva == null) {
        Text(
            text =
                listPosition.tna.formatDecimal(
                    minimumDecimalPlaces = 0,
                    maximumDecimalPlaces = 2,
                ) +
                    stringResource(
                        id = R.string.time_deposit_rate_suffix,
                    ),
            modifier =
                Modifier
                    .clip(
                        RoundedCornerShape(6.sdp),
                    ).background(colorResource(itemColorPalette.rateBackground))
                    .padding(
                        horizontal = 6.sdp,
                        vertical = 3.sdp,
                    ),
            color = colorResource(itemColorPalette.rateText),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalendarItem(onClick: () -> Unit = {}) {
    // The same string is both the visible text in DateText and the single semantic description of
    // the row, so screen readers hear it once.
    val label = stringResource(id = R.string.time_deposit_calendar_item)
    Card(
        onClick = onClick,
        backgroundColor = colorResource(CoreUiR.color.calendar_item_background),
        elevation = 0.sdp,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(50.sdp)
                    .padding(horizontal = 20.sdp)
                    .clearAndSetSemantics {
                        contentDescription = label
                    },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CalendarIcon()
            DateText()
        }
    }
}

@Composable
private fun CalendarIcon() {
    // Decorative icon with no content description, since the row's semantics already carry the
    // label.
    Icon(
        painter = painterResource(R.drawable.ic_calendar),
        contentDescription = null,
        tint = colorResource(CoreUiR.color.calendar_icon_tint),
    )
}

@Composable
private fun DateText() {
    Text(
        text = stringResource(id = R.string.time_deposit_calendar_item),
        modifier =
            Modifier.padding(
                horizontal = 10.sdp,
            ),
        color = colorResource(CoreUiR.color.label_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun SimulateButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Clicks are passed straight to onSimulateClick from the screen, with the localized simulate
    // label.
    StateButton(
        stringResource(id = R.string.time_deposit_simulate),
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun PremiumAccountBannerContent(
    it: TimeDepositPremiumAccountModel,
    onBannerClick: () -> Unit,
) {
    // Both banner variants render the same centered chip with their description and the same click
    // handler. Any other variant, including the in-row label variant, draws nothing here.
    when (it) {
        is TimeDepositPremiumAccountModel.PremiumAccountBannerEnabled -> {
            BannerPremiumAccount(bannerLabel = it.description, onBannerClick)
        }

        is TimeDepositPremiumAccountModel.PremiumAccountBannerDisabled -> {
            BannerPremiumAccount(bannerLabel = it.description, onBannerClick)
        }

        else -> Unit
    }
}
