/*
 * Draws the summary screen for the remunerated account from the view model's `uiState` and
 * `hiddenBalance` flows, switching with a crossfade between a filled layout, an empty layout, and
 * closing the screen on error. Both layouts stack the same pieces in a scrolling column: the
 * balance header, three oval buttons, a bar chart or an empty card, a rate box and two profit
 * boxes. The callbacks the caller passes in reach those pieces unchanged. The bar chart's selected
 * index is local state in `ContentLayout`, and each bar animates its own fill.
 * `VerticalProgressBarView` and `OvalButton` are public and are also usable on their own.
 */
package com.zalrilio.android.remunerated_account.summary.ui.compose

import androidx.compose.ui.platform.LocalContext
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.formatDayMonthName
import com.zalrilio.android.core.util.extensions.formatLongNumber
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.coreui.view.compose.RoundedButton
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.home_component.components.balance.TextAmount
import com.zalrilio.android.remunerated_account.R.drawable
import com.zalrilio.android.remunerated_account.R.string
import com.zalrilio.android.remunerated_account.summary.domain.model.RemuneratedAccountModel
import com.zalrilio.android.remunerated_account.summary.domain.model.RemuneratedAccountState
import com.zalrilio.android.remunerated_account.summary.domain.model.TimeRangeAndAmount
import com.zalrilio.android.remunerated_account.summary.ui.viewmodel.RemuneratedAccountSummaryViewModel
import com.zalrilio.android.security.session.util.onSessionReady
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Fraction of the font size by which the cents part is raised; every `TextAmount` in this file
 * passes this same value.
 */
private val amountBaselineShift = BaselineShift(0.45F)

/**
 * Hosts the screen inside a transparent `BackToolbar` and chooses the content from the current
 * state. A `Success` state shows `ContentLayout`, `SuccessEmpty` shows `ContentLayoutEmpty`,
 * `Error` calls `onClose`, and any other state draws nothing inside the toolbar.
 */
@Composable
public fun BruPlusSummaryScreen(
	viewModel: RemuneratedAccountSummaryViewModel,
	onBack: () -> Unit = {},
	onHelp: () -> Unit = {},
	onTimeRangeSelected: (Boolean) -> Unit = {},
	onClose: () -> Unit = {}
): Unit {
	// `viewModel.init()` is handed to `onSessionReady` as a callback, so that helper decides when
	// loading starts.
	onSessionReady { viewModel.init() }

	// Reading `.value` during composition subscribes this function, so every new state or hidden
	// flag recomposes it.
	val uiState = viewModel.uiState.collectAsState()
	val currentState = uiState.value
	val hiddenState = viewModel.hiddenBalance.collectAsState()
	val isHidden = hiddenState.value

	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(colorResource(id = R.color.screen_background))
	) {
		// The `Crossfade` is keyed on the whole state object, so a new instance of the same state
		// type still fades over 800 ms. The `Error` branch's `LaunchedEffect(Unit)` runs `onClose`
		// once when that content enters composition.
		BackToolbar(
			backgroundColorRes = android.R.color.transparent,
			onClick = onBack,
			content = {
				Crossfade(
					targetState = currentState,
					modifier = Modifier.fillMaxSize(),
					animationSpec = tween(durationMillis = 800),
					label = "Crossfade",
					content = { screenState ->
						when (screenState) {
							is RemuneratedAccountState.Success -> ContentLayout(
								summary = screenState.model,
								isHidden = isHidden,
								selectedTimeRange = onTimeRangeSelected,
								onClick = onHelp
							)
							is RemuneratedAccountState.SuccessEmpty -> ContentLayoutEmpty(
								isHidden = isHidden,
								onTimeRangeSelected = onTimeRangeSelected,
								onHelp = onHelp,
								time = screenState.rate
							)
							is RemuneratedAccountState.Error -> LaunchedEffect(Unit) { onClose() }
							else -> Unit
						}
					}
				)
			}
		)
	}
}

/**
 * Layout for an account with no data. The header and both profit boxes are fed zero, Withdraw is
 * forced off, and the empty card is always shown. Only `time` comes from the state, and it is
 * shown as the rate.
 */
@Composable
internal fun ContentLayoutEmpty(
	isHidden: Boolean,
	onTimeRangeSelected: (Boolean) -> Unit,
	onHelp: () -> Unit = {},
	time: Long
): Unit {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = 20.sdp, end = 20.sdp, bottom = 10.sdp)
			.verticalScroll(rememberScrollState()),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		HeaderView(balance = 0L, lastProfit = 0L, isHidden = isHidden)
		Spacer(modifier = Modifier.height(20.sdp))
		// Only `canWithdraw` is overridden here, so Deposit and History keep their enabled
		// defaults.
		ButtonsSections(onTimeRangeSelected, onHelp, canWithdraw = false)
		Spacer(modifier = Modifier.height(20.sdp))
		CardEmpty(onTimeRangeSelected)
		Spacer(modifier = Modifier.height(10.sdp))
		Rate(time)
		Spacer(modifier = Modifier.height(10.sdp))
		BoxesSection(0L, 0L, isHidden)
	}
}

/**
 * Layout for a loaded account. Its content depends on the balance: a balance of zero or less
 * disables Withdraw and shows the empty card instead of the bar chart. For example, balance 0
 * gives a disabled Withdraw and the card, while balance 1500 enables Withdraw and shows the bars.
 */
@Composable
internal fun ContentLayout(
	summary: RemuneratedAccountModel,
	isHidden: Boolean,
	selectedTimeRange: (Boolean) -> Unit,
	onClick: () -> Unit = {}
): Unit {
	// Seeded from `currentMonthIndex` only on first composition, because `remember` has no key. A
	// later summary with another index leaves the user's selection in place until this composable
	// leaves composition.
	var selectedIndex by remember { mutableIntStateOf(summary.currentMonthIndex) }

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = 20.sdp, end = 20.sdp, bottom = 10.sdp)
			.verticalScroll(rememberScrollState()),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		HeaderView(summary.balance, summary.lastProfit, isHidden)
		Spacer(modifier = Modifier.height(20.sdp))
		ButtonsSections(selectedTimeRange, onClick, canWithdraw = summary.balance > 0L)
		Spacer(modifier = Modifier.height(20.sdp))

		if (summary.balance <= 0L) {
			CardEmpty(selectedTimeRange)
		} else {
			// Tapping a bar writes its index back into `selectedIndex`, which recomposes the chart
			// with the new highlight.
			BarsSection(summary.monthWeeklyProfit, selectedIndex, { newIndex ->
				selectedIndex = newIndex
			})
		}

		Spacer(modifier = Modifier.height(10.sdp))
		Rate(summary.rate)
		Spacer(modifier = Modifier.height(10.sdp))
		BoxesSection(summary.historyProfit, summary.lastMonthProfit, isHidden)
	}
}

/**
 * Emits its texts and row straight into the caller's `Column`, so they take that column's
 * centering. The `isHidden` flag is forwarded to both amounts, so the balance and the last profit
 * are masked together.
 */
@Composable
private fun HeaderView(balance: Long, lastProfit: Long, isHidden: Boolean): Unit {
	Text(
		text = stringResource(id = string.bruplus_balance_title),
		fontFamily = defaultFontFamily,
		color = colorResource(id = R.color.header_text),
		fontSize = 14.textSdp,
		fontWeight = FontWeight.SemiBold,
		textAlign = TextAlign.Center
	)
	TextAmount(
		amount = balance,
		currency = Currency.ARS,
		textSize = 36.textSdp,
		textColor = colorResource(id = R.color.balance_text),
		centsBaselineShift = amountBaselineShift,
		hidden = isHidden
	)

	Row(verticalAlignment = Alignment.CenterVertically) {
		Text(
			text = stringResource(id = string.bruplus_last_profit_title),
			fontFamily = defaultFontFamily,
			color = colorResource(id = R.color.header_text),
			fontSize = 12.textSdp,
			fontWeight = FontWeight.SemiBold,
			textAlign = TextAlign.Center
		)
		Spacer(modifier = Modifier.width(6.sdp))
		Box(
			modifier = Modifier
				.clip(RoundedCornerShape(10.sdp))
				.background(color = colorResource(id = R.color.chip_background))
				.padding(horizontal = 6.sdp, vertical = 1.sdp)
		) {
			TextAmount(
				amount = lastProfit,
				currency = Currency.ARS,
				textSize = 12.textSdp,
				textColor = colorResource(id = R.color.amount_highlight),
				centsBaselineShift = amountBaselineShift,
				hidden = isHidden
			)
		}
	}
}

/**
 * A row of three oval buttons. Deposit calls `selectedTimeRange(true)`, Withdraw calls
 * `selectedTimeRange(false)`, and History calls `onClick`. Their enabled flags come from `extra`,
 * `canWithdraw` and `canInvest`, which all default to true.
 */
@Composable
private fun ButtonsSections(
	selectedTimeRange: (Boolean) -> Unit,
	onClick: () -> Unit = {},
	extra: Boolean = true,
	canWithdraw: Boolean = true,
	canInvest: Boolean = true
): Unit {
	Row(
		horizontalArrangement = Arrangement.spacedBy(16.sdp)
	) {
		OvalButton(
			label = stringResource(id = string.bruplus_button_deposit),
			icon = drawable.ic_bruplus_deposit,
			background = colorResource(id = R.color.primary),
			content = colorResource(id = R.color.disabled_content),
			enabled = extra,
			onClick = { selectedTimeRange(true) }
		)
		OvalButton(
			label = stringResource(id = string.bruplus_button_withdraw),
			icon = drawable.ic_bruplus_withdraw,
			enabled = canWithdraw,
			onClick = { selectedTimeRange(false) }
		)
		OvalButton(
			label = stringResource(id = string.bruplus_history),
			icon = drawable.ic_bruplus_history,
			enabled = canInvest,
			onClick = onClick
		)
	}
}

/**
 * Two stacked `ProfitBox`es in the caller's column. `from` is shown under the date label and `to`
 * under the history label, with different amount colors.
 */
@Composable
private fun BoxesSection(from: Long, to: Long, isHidden: Boolean): Unit {
	// The first box is labeled with today's date, formatted with the current context each time
	// this recomposes.
	val statusText = Date().formatDayMonthName(context = LocalContext.current)
	ProfitBox(
		amount = from,
		label = statusText,
		isHidden = isHidden,
		labelColor = colorResource(id = R.color.amount_highlight)
	)
	Spacer(modifier = Modifier.height(10.sdp))
	ProfitBox(
		amount = to,
		label = stringResource(id = string.bruplus_history),
		isHidden = isHidden,
		labelColor = colorResource(id = R.color.amount_secondary)
	)
}

/**
 * Horizontally scrolling bar chart with one `VerticalProgressBarView` per list entry. Only the bar
 * whose position equals `selectedIndex` gets the highlighted label color. The default list is used
 * only when no list is passed.
 */
@Composable
private fun BarsSection(
	list: List<TimeRangeAndAmount> = monthWeeklyProfit(),
	selectedIndex: Int = 0,
	onClick: (Int) -> Unit = {}
): Unit {
	Row(
		modifier = Modifier
			.horizontalScroll(rememberScrollState())
	) {
		// `index` is the position in the list, so the caller's selected index must follow the same
		// order for the right bar to be highlighted.
		list.forEachIndexed { index, item ->
			val selected = index == selectedIndex
			VerticalProgressBarView(
				modifier = Modifier
					.height(120.sdp)
					.padding(horizontal = 6.sdp)
					.width(36.sdp),
				progress = item.progress,
				label = stringResource(id = string.bruplus_bar_range, item.from, item.to),
				isSelected = selected,
				onClick = { onClick(index) }
			)
			// The spacer follows every bar, including the last, so the row ends with a 4 sdp gap.
			Spacer(modifier = Modifier.width(4.sdp))
		}
	}
}

/**
 * Card with a title, an action button and an image. The image keeps 60 sdp and the text column
 * takes the rest of the width through `weight(1f)`. Its button calls `selectedTimeRange(true)`,
 * the same as Deposit.
 */
@Composable
private fun CardEmpty(selectedTimeRange: (Boolean) -> Unit): Unit {
	Row(
		modifier = Modifier
			.background(color = colorResource(id = R.color.card_background), shape = RoundedCornerShape(10.sdp))
			.padding(horizontal = 20.sdp, vertical = 15.sdp),
		horizontalArrangement = Arrangement.Start
	) {
		Column(modifier = Modifier.weight(1.0f)) {
			Text(
				text = stringResource(id = string.bruplus_empty_title),
				color = colorResource(id = R.color.card_accent),
				fontSize = 12.textSdp,
				fontWeight = FontWeight.Bold,
				fontFamily = defaultFontFamily
			)
			Spacer(modifier = Modifier.height(10.sdp))
			RoundedButton(
				text = stringResource(id = string.bruplus_empty_action),
				colors = getButtonsColors(),
				fontSize = 12.textSdp,
				contentPadding = PaddingValues(horizontal = 15.sdp, vertical = 4.sdp),
				onClick = { selectedTimeRange(true) }
			)
		}
		Spacer(modifier = Modifier.width(10.sdp))
		Image(
			painter = painterResource(id = drawable.img_bruplus_empty),
			contentDescription = null,
			modifier = Modifier.size(60.sdp)
		)
	}
}

/**
 * Round icon button with an optional caption underneath. `enabled` has no default and must be
 * given. When it is false, the Material colors switch to the disabled pair, and the icon tint is
 * chosen separately as `disabled_text`.
 */
@Composable
public fun OvalButton(
	modifier: Modifier = Modifier,
	label: String = "",
	icon: Int = R.drawable.ic_oval_button_default,
	background: Color = colorResource(id = R.color.primary).copy(alpha = 0.12F),
	labelColor: Color = colorResource(id = R.color.primary),
	content: Color = colorResource(id = R.color.primary),
	enabled: Boolean,
	onClick: () -> Unit = {}
): Unit {
	Column(
		modifier = modifier.wrapContentSize(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The caller's `modifier` is applied to both the outer column and the button itself.
		Button(
			onClick = onClick,
			modifier = modifier.width(64.sdp),
			enabled = enabled,
			elevation = ButtonDefaults.elevation(
				defaultElevation = 0.dp,
				pressedElevation = 0.dp,
				disabledElevation = 0.dp
			),
			shape = RoundedCornerShape(20.sdp),
			colors = ButtonDefaults.buttonColors(
				backgroundColor = background,
				contentColor = content,
				disabledBackgroundColor = colorResource(id = R.color.disabled_background),
				disabledContentColor = colorResource(id = R.color.disabled_content)
			),
			contentPadding = PaddingValues(horizontal = 0.sdp, vertical = 0.sdp)
		) {
			// With zero content padding, a 34 sdp icon minus 9 sdp padding on each side leaves 16
			// sdp for the glyph.
			Icon(
				imageVector = ImageVector.vectorResource(id = icon),
				contentDescription = null,
				modifier = Modifier
					.size(34.sdp)
					.padding(9.sdp),
				tint = if (enabled) content else colorResource(id = R.color.disabled_text)
			)
		}

		// An empty label skips both the spacer and the text, so the column holds only the button.
		if (label.isNotEmpty()) {
			Spacer(modifier = Modifier.height(4.sdp))
			Text(
				text = label,
				fontFamily = defaultFontFamily,
				color = labelColor,
				fontSize = 11.textSdp,
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center
			)
		}
	}
}

/**
 * Full-width rounded row showing a fixed caption and the capitalized `label` on the left, and a
 * value on the right. `isBold` chooses how the value appears: `TextAmount` in ARS, which honors
 * `isHidden`, or a plain formatted number inside a string resource, where `isHidden` has no
 * effect.
 */
@Composable
private fun ProfitBox(
	modifier: Modifier = Modifier,
	amount: Long,
	label: String,
	isHidden: Boolean,
	labelColor: Color = colorResource(id = R.color.box_amount),
	isBold: Boolean = true
): Unit {
	val rowModifier = modifier
		.fillMaxWidth()
		.clip(RoundedCornerShape(10.sdp))
		.background(color = colorResource(id = R.color.box_background))
		.padding(horizontal = 15.sdp, vertical = 10.sdp)

	Row(
		modifier = rowModifier,
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(modifier = Modifier.weight(1.0f)) {
			Text(
				text = stringResource(id = string.bruplus_profit_box_caption),
				fontFamily = defaultFontFamily,
				color = colorResource(id = R.color.box_caption),
				fontSize = 11.textSdp,
				fontWeight = FontWeight.Medium,
				textAlign = TextAlign.Center
			)
			Text(
				text = label.capitalize(),
				modifier = Modifier.padding(top = 2.sdp),
				fontFamily = defaultFontFamily,
				color = colorResource(id = R.color.box_title),
				fontSize = 13.textSdp,
				fontWeight = FontWeight.SemiBold,
				textAlign = TextAlign.Center
			)
		}
		if (isBold) {
			TextAmount(
				amount = amount,
				currency = Currency.ARS,
				textSize = 20.textSdp,
				textColor = labelColor,
				centsBaselineShift = amountBaselineShift,
				hidden = isHidden
			)
		} else {
			// The number is formatted first and then placed into the `bruplus_rate_format`
			// resource.
			val formatted = amount.formatLongNumber()
			Text(
				text = stringResource(id = string.bruplus_rate_format, formatted),
				fontFamily = defaultFontFamily,
				color = labelColor,
				fontSize = 20.textSdp,
				fontWeight = FontWeight.SemiBold,
				textAlign = TextAlign.Center
			)
		}
	}
}

/**
 * Shows the rate through the non-bold `ProfitBox` branch, so the value stays visible even when
 * balances are hidden.
 */
@Composable
private fun Rate(value: Long): Unit {
	ProfitBox(
		amount = value,
		label = stringResource(id = string.bruplus_rate_title),
		isHidden = false,
		labelColor = colorResource(id = R.color.amount_highlight),
		isBold = false
	)
}

/**
 * Vertical bar whose fill height is `progress / maxProgress`, capped at 1. The fill starts near
 * empty and grows to that fraction after the launch effect runs. Tapping anywhere in the column
 * calls `onClick` with no ripple. `maxProgress` must be above zero for the ratio to be meaningful.
 */
@Composable
public fun VerticalProgressBarView(
	modifier: Modifier = Modifier,
	barColor: Color = colorResource(id = R.color.primary),
	backgroundColor: Color = barColor.copy(alpha = 0.12F),
	progress: Long = 0L,
	maxProgress: Long = 100L,
	label: String = "",
	isSelected: Boolean,
	onClick: () -> Unit
): Unit {
	// Starts at 0.001 rather than 0, so the fill box already exists when the target arrives and
	// `animateContentSize` can animate its growth.
	val animatedProgress = remember { mutableFloatStateOf(0.001F) }
	// Values are clamped to `maxProgress` before dividing. For example, progress 40 gives 0.4, and
	// progress 250 gives 100 / 100 = 1.0. A negative progress gives a negative fraction, which
	// removes the fill once it is applied.
	val targetProgress = minOf(progress, maxProgress).toFloat() * 1.0F / maxProgress.toFloat()
	Column(
		modifier = modifier.noRippleClickable { onClick() },
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(horizontal = 2.sdp)
				.clip(RoundedCornerShape(4.sdp))
				.weight(1.0f)
				.background(backgroundColor),
			contentAlignment = Alignment.BottomCenter
		) {
			// A target of 0 or below removes the fill box entirely, so no empty sliver is drawn.
			if (animatedProgress.floatValue > 0.0F) {
				// Anchored to the bottom of the track by `BottomCenter`, so the bar grows upward.
				// The 2000 ms size animation smooths the jump from 0.001 to the target.
				Box(
					modifier = Modifier
						.animateContentSize(animationSpec = tween(durationMillis = 2000))
						.fillMaxWidth()
						.fillMaxHeight(animatedProgress.floatValue)
						.clip(RoundedCornerShape(4.sdp))
						.background(barColor)
				)
			}
		}
		Spacer(modifier = Modifier.height(5.sdp))
		Text(
			text = label,
			modifier = Modifier.fillMaxWidth(),
			fontFamily = defaultFontFamily,
			color = if (isSelected) colorResource(id = R.color.primary) else colorResource(id = R.color.disabled_text),
			fontSize = 9.textSdp,
			fontWeight = FontWeight.Bold,
			textAlign = TextAlign.Center,
			maxLines = 1
		)
	}

	// Runs once; the bar grows to its target after a short pause
	LaunchedEffect(Unit) {
		delay(200L)
		// The `LaunchedEffect` is keyed on `Unit`, so a later change to `progress` does not update
		// the fill while this bar stays in composition.
		animatedProgress.floatValue = targetProgress
	}
}

/**
 * Material colors for the empty card's button, with separate colors for its disabled state.
 */
@Composable
private fun getButtonsColors(): ButtonColors = ButtonDefaults.buttonColors(
	backgroundColor = colorResource(id = R.color.card_accent),
	contentColor = colorResource(id = R.color.button_content),
	disabledBackgroundColor = colorResource(id = R.color.box_title),
	disabledContentColor = colorResource(id = R.color.disabled_content)
)

/**
 * Default data for `BarsSection`: four fixed pairs of text values running from "1" to "31" with no
 * gaps.
 */
private fun monthWeeklyProfit(): List<TimeRangeAndAmount> = listOf(
	TimeRangeAndAmount("1", "8"),
	TimeRangeAndAmount("9", "16"),
	TimeRangeAndAmount("17", "24"),
	TimeRangeAndAmount("25", "31")
)
