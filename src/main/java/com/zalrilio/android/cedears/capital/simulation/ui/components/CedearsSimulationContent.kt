/*
 * Renders the CEDEAR buy or sell simulation screen as a toolbar above a scrollable header, a
 * numeric pin pad and a simulate button. CedearsSimulationContent picks the Buy or Sell layout
 * from uiState.simulationModel and passes each layout only the state and callbacks it uses. Pin
 * pad presses and direct input edits leave only through callbacks, and the screen redraws from
 * whatever new uiState the caller then supplies. The only remembered state is the header's scroll
 * position and the focus requester of the range label. Several labels show one text on screen and
 * give screen readers a separately built description.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.simulation.model.CedearsBalanceState
import com.zalrilio.android.cedears.capital.simulation.model.CedearsMaxButtonColors
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationUiState
import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.util.CedearsPinButtonRippleTheme
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.pinpad.PinPad
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.coreui.view.compose.pinpad.withDecimalSeparator
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import kotlinx.coroutines.delay
import com.zalrilio.android.core.util.extensions.appendPinDigit

/**
 * Entry point of the screen. Every callback defaults to a no-op, so a caller may omit any of them.
 * onAmountChange is wired to the input component's value changes, while onStockCountChange
 * receives the string built from pin pad presses.
 */
@Composable
internal fun CedearsSimulationContent(
    uiState: CedearsSimulationUiState,
    onBackClick: () -> Unit = {},
    onMaxClick: () -> Unit = {},
    onStockCountChange: (String) -> Unit = {},
    onAmountChange: (Long) -> Unit = {},
    onSimulateClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // statusBarsPadding keeps the toolbar below the status bar. The navigation bar inset is
    // applied separately by the Buy and Sell columns.
    BaseToolbar(
        modifier = Modifier.statusBarsPadding(),
        navigationIconRes = CoreR.drawable.ic_arrow_back,
        iconTintRes = CoreR.color.text_primary,
        onNavigationClick = onBackClick
    ) {
        // A null simulationModel renders only the toolbar. Because the when has no else branch, a
        // model that is neither Buy nor Sell also leaves the toolbar body empty.
        uiState.simulationModel?.let { simulationModel ->
            when (simulationModel) {
                is CedearsSimulationModel.Buy -> {
                    // Only the Buy layout receives balanceState, which it shows below the price
                    // line.
                    SimulationBuy(
                        buy = simulationModel,
                        balanceState = uiState.balanceState,
                        isLoadingSimulationButton = uiState.loadingSimulationButton,
                        formattedSimulationInput = uiState.formattedSimulationInput,
                        maxButtonColors = uiState.maxButtonColors,
                        minAndMaxLabel = uiState.minAndMaxLabel,
                        isOutOfRangeInput = uiState.isOutOfRangeInput,
                        onSimulationInputChange = onAmountChange,
                        onStockCountChange = onStockCountChange,
                        onMaxClick = onMaxClick,
                        onSimulateClick = onSimulateClick,
                        onCloseClick = onCloseClick
                    )
                }

                is CedearsSimulationModel.Sell -> {
                    // Sell receives the conversion text and its spoken form instead of a balance.
                    // Both arrive already prepared as strings in uiState.
                    SimulationSell(
                        sell = simulationModel,
                        isLoadingSimulationButton = uiState.loadingSimulationButton,
                        formattedSimulationInput = uiState.formattedSimulationInput,
                        maxButtonColors = uiState.maxButtonColors,
                        conversionStockCountToAmount = uiState.conversionStockCountToAmount,
                        conversionStockCountToAmountContentDescription = uiState.conversionStockCountToAmountContentDescription,
                        minAndMaxLabel = uiState.minAndMaxLabel,
                        isOutOfRangeInput = uiState.isOutOfRangeInput,
                        onSimulationInputChange = onAmountChange,
                        onStockCountChange = onStockCountChange,
                        onMaxClick = onMaxClick,
                        onSimulateClick = onSimulateClick,
                        onCloseClick = onCloseClick
                    )
                }
            }
        }
    }
}

/**
 * Buy layout: a column whose header takes the leftover height, with the pin pad and the simulate
 * button stacked below it.
 */
@Composable
private fun SimulationBuy(
    buy: CedearsSimulationModel.Buy,
    balanceState: CedearsBalanceState,
    isLoadingSimulationButton: Boolean,
    formattedSimulationInput: String,
    maxButtonColors: CedearsMaxButtonColors,
    minAndMaxLabel: String?,
    isOutOfRangeInput: Boolean,
    onSimulationInputChange: (Long) -> Unit,
    onStockCountChange: (String) -> Unit,
    onSimulateClick: () -> Unit,
    onMaxClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The background is applied before navigationBarsPadding, so the color also fills the area
    // under the navigation bar while the content stays inset above it.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = CoreR.color.background)
            )
            .fillMaxSize()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Resolves to the Buy overload of HeaderAndInputContent because the argument is named buy.
        HeaderAndInputContent(
            buy = buy,
            balanceState = balanceState,
            formattedSimulationInput = formattedSimulationInput,
            maxButtonColors = maxButtonColors,
            minAndMaxLabel = minAndMaxLabel,
            isOutOfRangeInput = isOutOfRangeInput,
            onSimulationInputChange = onSimulationInputChange,
            onMaxClick = onMaxClick,
            onCloseClick = onCloseClick
        )

        // The Buy pad adds a decimal separator key. The Sell pad below has digits only. Each key
        // press appends the action label to the current input and forwards the result to
        // onStockCountChange.
        PinPad(
            items = PinPadFactory.createKeypad().toMutableList().withDecimalSeparator(),
            color = CoreR.color.brand_primary,
            rippleTheme = CedearsPinButtonRippleTheme,
            modifier = Modifier.padding(horizontal = 16.sdp),
            onClick = { action ->
                onStockCountChange(formattedSimulationInput.appendPinDigit(action.label))
            }
        )

        // isLoadingSimulationButton is passed as enabled, and SimulateButton forwards that value
        // to LoadingButton as its loading flag.
        SimulateButton(
            modifier = Modifier.padding(
                top = 8.sdp,
                start = 16.sdp,
                bottom = 16.sdp,
                end = 16.sdp
            ),
            enabled = isLoadingSimulationButton,
            onClick = onSimulateClick
        )
    }
}

/**
 * Buy header. It is a ColumnScope extension so it can call weight against the enclosing column.
 */
@Composable
private fun ColumnScope.HeaderAndInputContent(
    buy: CedearsSimulationModel.Buy,
    balanceState: CedearsBalanceState,
    formattedSimulationInput: String,
    maxButtonColors: CedearsMaxButtonColors,
    minAndMaxLabel: String?,
    isOutOfRangeInput: Boolean,
    onSimulationInputChange: (Long) -> Unit,
    onMaxClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // weight(1f, fill = false) lets this column take at most the height the pin pad and button
    // leave, without stretching it when its content is shorter. verticalScroll lets the header
    // scroll on short screens, so the pad and the button stay on screen.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .weight(1.0f, fill = false),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CedearsCompanyIcon(
            modifier = Modifier.size(40.sdp),
            iconData = buy.icon
        )
        // Shows the localized buy heading, a space, and then the ticker.
        SimulationTitle(
            title = stringResource(id = R.string.cedears_simulation_buy_title),
            amount = buy.ticker
        )
        // Shows the min/max hint when uiState has one and the buy operation title otherwise, both
        // in the same padded slot.
        MinAndMaxLabelOrOperationTitle(
            minAndMaxLabel = minAndMaxLabel,
            operationTitle = stringResource(id = R.string.cedears_simulation_buy_operation_title),
            modifier = Modifier.padding(
                start = 16.sdp,
                top = 35.sdp,
                end = 16.sdp
            )
        )
        // The buy input is prefixed with the ARS currency symbol, while the sell input gets no
        // prefix. shake follows isOutOfRangeInput, and onShakeEnd is wired to onCloseClick, so the
        // close callback runs whenever the component reports the end of a shake.
        CedearsSimulationInputComponent(
            simulationInput = formattedSimulationInput,
            prefix = CedearsCurrency.ARS.symbol(),
            maxButtonColors = maxButtonColors,
            shake = isOutOfRangeInput,
            modifier = Modifier.padding(
                start = 26.sdp,
                top = 4.sdp,
                end = 26.sdp,
                bottom = 4.sdp
            ),
            onValueChange = onSimulationInputChange,
            onMaxClick = onMaxClick,
            onShakeEnd = onCloseClick
        )
        // The price amount is formatted with the price's own currency rather than a fixed one.
        SimulationPriceLabel(
            title = stringResource(id = R.string.cedears_simulation_price_title),
            amount = buy.price.amount.formatCurrencyWithSymbol(buy.price.currency),
            description = stringResource(id = R.string.cedears_simulation_price_suffix)
        )
        // The modifier passed here is used only by the loading skeleton.
        SimulationBalanceContent(
            modifier = Modifier,
            balanceState = balanceState
        )
    }
}

/**
 * Sell layout. It mirrors SimulationBuy, apart from the Sell header and a keypad without the
 * decimal separator key.
 */
@Composable
private fun SimulationSell(
    sell: CedearsSimulationModel.Sell,
    isLoadingSimulationButton: Boolean,
    formattedSimulationInput: String,
    maxButtonColors: CedearsMaxButtonColors,
    conversionStockCountToAmount: String,
    conversionStockCountToAmountContentDescription: String,
    minAndMaxLabel: String?,
    isOutOfRangeInput: Boolean,
    onSimulationInputChange: (Long) -> Unit,
    onStockCountChange: (String) -> Unit,
    onSimulateClick: () -> Unit,
    onMaxClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Uses the same modifier order as the Buy column, so the background here also reaches under
    // the navigation bar.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = CoreR.color.background)
            )
            .fillMaxSize()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Resolves to the Sell overload of HeaderAndInputContent because the argument is named
        // sell.
        HeaderAndInputContent(
            sell = sell,
            formattedSimulationInput = formattedSimulationInput,
            maxButtonColors = maxButtonColors,
            conversionStockCountToAmount = conversionStockCountToAmount,
            conversionStockCountToAmountContentDescription = conversionStockCountToAmountContentDescription,
            minAndMaxLabel = minAndMaxLabel,
            isOutOfRangeInput = isOutOfRangeInput,
            onSimulationInputChange = onSimulationInputChange,
            onMaxClick = onMaxClick,
            onCloseClick = onCloseClick
        )
        // Each press builds the next string from formattedSimulationInput as it stood at the last
        // composition. Consecutive presses therefore depend on uiState being updated and
        // recomposed between them.
        PinPad(
            items = PinPadFactory.createKeypad(),
            color = CoreR.color.brand_primary,
            rippleTheme = CedearsPinButtonRippleTheme,
            modifier = Modifier.padding(horizontal = 16.sdp),
            onClick = { action ->
                onStockCountChange(formattedSimulationInput.appendPinDigit(action.label))
            }
        )

        SimulateButton(
            modifier = Modifier.padding(
                top = 8.sdp,
                start = 16.sdp,
                bottom = 16.sdp,
                end = 16.sdp
            ),
            enabled = isLoadingSimulationButton,
            onClick = onSimulateClick
        )
    }
}

/**
 * Sell header. It follows the same scroll and weight rules as the Buy header, adds a subtitle with
 * the operable stock count, and shows a conversion line in place of the balance.
 */
@Composable
private fun ColumnScope.HeaderAndInputContent(
    sell: CedearsSimulationModel.Sell,
    formattedSimulationInput: String,
    maxButtonColors: CedearsMaxButtonColors,
    conversionStockCountToAmount: String,
    conversionStockCountToAmountContentDescription: String,
    minAndMaxLabel: String?,
    isOutOfRangeInput: Boolean,
    onSimulationInputChange: (Long) -> Unit,
    onMaxClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .weight(1.0f, fill = false),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        CedearsCompanyIcon(
            modifier = Modifier.size(40.sdp),
            iconData = sell.icon
        )
        SimulationTitle(
            title = stringResource(id = R.string.cedears_simulation_sell_title),
            amount = sell.ticker
        )
        // displayedOperableStocksCount is already a formatted string in the model and is shown
        // after the sell subtitle text.
        SimulationSubtitle(
            title = stringResource(id = R.string.cedears_simulation_sell_subtitle),
            amount = sell.displayedOperableStocksCount
        )
        MinAndMaxLabelOrOperationTitle(
            minAndMaxLabel = minAndMaxLabel,
            operationTitle = stringResource(id = R.string.cedears_simulation_sell_operation_title),
            modifier = Modifier.padding(
                start = 16.sdp,
                top = 35.sdp,
                end = 16.sdp
            )
        )
        // No prefix is passed here, unlike the Buy input.
        CedearsSimulationInputComponent(
            simulationInput = formattedSimulationInput,
            maxButtonColors = maxButtonColors,
            shake = isOutOfRangeInput,
            modifier = Modifier.padding(
                start = 26.sdp,
                top = 4.sdp,
                end = 26.sdp,
                bottom = 4.sdp
            ),
            onValueChange = onSimulationInputChange,
            onMaxClick = onMaxClick,
            onShakeEnd = onCloseClick
        )

        SimulationPriceLabel(
            title = stringResource(id = R.string.cedears_simulation_price_title),
            amount = sell.price.amount.formatCurrencyWithSymbol(sell.price.currency),
            description = stringResource(id = R.string.cedears_simulation_price_suffix)
        )
        // The visible text shows conversionStockCountToAmount, while screen readers hear
        // conversionStockCountToAmountContentDescription after the same title.
        SimulationLabel(
            title = stringResource(id = R.string.cedears_simulation_conversion_title),
            amount = conversionStockCountToAmount,
            description = conversionStockCountToAmountContentDescription
        )
    }
}

/**
 * Operation title that is shown when there is no min/max hint.
 */
@Composable
private fun SimulationOperationTitle(
    text: String,
    modifier: Modifier
) {
    // The empty clearAndSetSemantics block strips all semantics from this text, so screen readers
    // skip it entirely.
    Text(
        text = text,
        modifier = modifier
            .clearAndSetSemantics {
            },
        color = colorResource(id = CoreR.color.text_primary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily
    )
}

/**
 * Hint text for the allowed range, centered and drawn in the hint color.
 */
@Composable
private fun MinAndMaxLabel(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .semantics {
                // Screen readers get the label passed through translateMovementLabels, while the
                // visible text stays unchanged.
                contentDescription = text.translateMovementLabels()
            },
        color = colorResource(id = CoreR.color.text_hint),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Chooses between the range hint and the operation title, and moves screen reader focus to the
 * hint when it appears.
 */
@Composable
private fun MinAndMaxLabelOrOperationTitle(
    minAndMaxLabel: String?,
    operationTitle: String,
    modifier: Modifier
) {
    // The FocusRequester is remembered, so the same instance survives recompositions and stays
    // attached to the label that the effect later focuses.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    // A non-null label always wins. The elvis branch runs only when minAndMaxLabel is null,
    // because the let block itself evaluates to Unit.
    minAndMaxLabel?.let {
        // The focusRequester modifier is placed ahead of focusable and focusTarget, so the
        // requester binds to this label's focus node.
        MinAndMaxLabel(
            text = it,
            modifier = modifier
                .focusRequester(focusRequester.value)
                .focusable()
                .focusTarget()
        )
        // Focus is moved only when isScreenReaderActive reports true, so users without a screen
        // reader see no focus change.
        if (LocalContext.current.isScreenReaderActive()) {
            // Moves the screen reader focus to the label once it is shown
            LaunchedEffect(it) {
                // LaunchedEffect is keyed on the label text. A new hint text cancels any pending
                // request and starts a fresh 600 ms wait before focusing, while the same text
                // across recompositions does not restart the wait.
                delay(600)
                focusRequester.value.requestFocus()
            }
        }
    } ?: SimulationOperationTitle(
        text = operationTitle,
        modifier = modifier
    )
}

/**
 * Balance line under the Buy price, chosen by the balance load state.
 */
@Composable
private fun SimulationBalanceContent(
    modifier: Modifier,
    balanceState: CedearsBalanceState
) {
    // An Error state draws nothing, so no line and no placeholder take up space.
    when (balanceState) {
        is CedearsBalanceState.Success -> {
            // The visible amount is formattedAmount. The spoken description is rebuilt from the
            // raw balance and currency and passed through translateMovementLabels.
            SimulationLabel(
                title = stringResource(id = R.string.cedears_simulation_balance_title),
                amount = balanceState.formattedAmount,
                description = balanceState.balance.formatCurrencyWithSymbol(balanceState.currency).translateMovementLabels()
            )
        }

        // The skeleton is the only consumer of the modifier parameter.
        CedearsBalanceState.Loading -> {
            CedearsBalanceSkeleton(modifier = modifier)
        }

        is CedearsBalanceState.Error -> Unit
    }
}

/**
 * Shows "title amount" on screen but exposes "title description" to accessibility services.
 */
@Composable
private fun SimulationLabel(
    title: String,
    amount: String,
    description: String
) {
    val titleAnnotatedString = buildAnnotatedString {
        append(title)
        appendSpace()
        append(amount)
    }
    // Built separately from the visible text so that the amount can be replaced by its spoken
    // form.
    val contentDescription = buildAnnotatedString {
        append(title)
        appendSpace()
        append(description)
    }
    Text(
        text = titleAnnotatedString,
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so only this description is
                // read, never the visible amount.
                this.contentDescription = contentDescription.text
            }
            .padding(top = 2.sdp, bottom = 8.sdp),
        color = colorResource(id = CoreR.color.text_primary),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Price line made of the title, the amount and the suffix, separated by single spaces.
 */
@Composable
private fun SimulationPriceLabel(
    title: String,
    amount: String,
    description: String
) {
    val annotatedText = buildAnnotatedString {
        append(title)
        appendSpace()
        append(amount)
        appendSpace()
        append(description)
    }
    // Has the same three parts as the visible text, but the amount goes through
    // translateMovementLabels to produce the spoken form.
    val contentDescription = buildAnnotatedString {
        append(title)
        appendSpace()
        append(amount.translateMovementLabels())
        appendSpace()
        append(description)
    }
    Text(
        text = annotatedText,
        modifier = Modifier
            .semantics {
                // Unlike SimulationLabel, this uses semantics rather than clearAndSetSemantics, so
                // the Text's own semantics are kept alongside this description.
                this.contentDescription = contentDescription.toString()
            }
            .padding(top = 10.sdp),
        color = colorResource(id = CoreR.color.text_secondary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Bold heading in the brand color made of the title, a space and the amount, which callers fill
 * with the ticker.
 */
@Composable
private fun SimulationTitle(
    title: String,
    amount: String
) {
    Text(
        text = buildAnnotatedString {
            append(title)
            appendSpace()
            append(amount)
        },
        modifier = Modifier.padding(top = 10.sdp, bottom = 1.sdp),
        color = colorResource(id = CoreR.color.brand_primary),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

/**
 * Sell subtitle line made of the title, a space and the already formatted count, with no padding
 * of its own.
 */
@Composable
private fun SimulationSubtitle(
    title: String,
    amount: String
) {
    Text(
        text = buildAnnotatedString {
            append(title)
            appendSpace()
            append(amount)
        },
        color = colorResource(id = CoreR.color.text_primary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    )
}

/**
 * Wraps LoadingButton with the localized simulate label. The enabled argument is forwarded as
 * LoadingButton's loading flag.
 */
@Composable
private fun SimulateButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    LoadingButton(
        buttonTitle = stringResource(id = R.string.cedears_simulation_button),
        modifier = modifier,
        loading = enabled,
        onClick = onClick
    )
}
