/*
 * Draws the review screen for a Buy or Sell CedearsReviewModel before the user confirms the order.
 * CedearsReviewContent reads the model from the UI state and passes it to BuyReview or SellReview.
 * It also passes the state's checkbox, loading, enablement and countdown values. Both reviews
 * build the same stack: a faint background image, a close toolbar, a scrolling header and detail
 * block, the affidavit checkbox, the slide-to-confirm control and a countdown line. The only
 * difference is the line under the title. No state is held here: checks, taps, tooltips and
 * confirmation go up through the callbacks, and the screen changes only when the caller sends a
 * new state.
 */
package com.zalrilio.android.cedears.capital.review.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewUiState
import com.zalrilio.android.cedears.common.model.CedearsAffidavit
import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.TransparentStatusBar
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatLongNumber
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel
import com.zalrilio.android.coreui.view.compose.detail_section.DetailSection
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import com.zalrilio.android.mate.ui.slide_to_confirm.SlideToConfirm

/**
 * Nothing is drawn when uiState.cedearsReview is null, because the whole body runs inside let. The
 * countdown falls back to the model's own expiry. For example, with countDownTime null and
 * secondsUntilExpiration 30, the line shows 30 until the state supplies its own count.
 */
@Composable
fun CedearsReviewContent(
    uiState: CedearsReviewUiState,
    onBackClick: () -> Unit,
    onSlideToConfirm: (CedearsTrackingParams?, String, CedearsIconModel) -> Unit,
    onAffidavitChecked: (Boolean) -> Unit,
    onAffidavitClick: (String) -> Unit,
    onTooltipClick: (DetailRowModel) -> Unit,
) = uiState.cedearsReview?.let { cedearsReview ->
    val statusBarGradient = Brush.verticalGradient(
        listOf(
            colorResource(CoreUiR.color.gradient_start),
            colorResource(CoreUiR.color.gradient_end),
        ),
    )
    TransparentStatusBar()
    // The gradient is applied before navigationBarsPadding, so it covers the full screen including
    // the navigation bar area, while only the content is inset. The status-bar inset is added
    // later inside each review, so the gradient also shows behind the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = statusBarGradient)
            .navigationBarsPadding(),
    ) {
        // Buy and Sell get exactly the same state values and callbacks; only the model's type
        // decides which layout is drawn.
        when (cedearsReview) {
            is CedearsReviewModel.Buy -> BuyReview(
                cedearsReview, uiState.affidavitChecked,
                uiState.loadingButton,
                uiState.confirmationEnabled,
                uiState.countDownTime ?: cedearsReview.secondsUntilExpiration,
                onBackClick, onSlideToConfirm, onAffidavitChecked, onAffidavitClick, onTooltipClick,
            )

            is CedearsReviewModel.Sell -> SellReview(
                cedearsReview, uiState.affidavitChecked,
                uiState.loadingButton,
                uiState.confirmationEnabled,
                uiState.countDownTime ?: cedearsReview.secondsUntilExpiration,
                onBackClick, onSlideToConfirm, onAffidavitChecked, onAffidavitClick, onTooltipClick,
            )
        }
    }
}

/**
 * Decorative only: the null contentDescription keeps it out of accessibility, and alpha 0.06 makes
 * it barely visible. Callers emit it before the toolbar Box inside the same parent Box, so it
 * stacks underneath the content.
 */
@Composable
private fun BackgroundImage(painter: Painter) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
        alpha = 0.06f,
    )
}

/**
 * No width modifier is added, so the centring only acts within the text's own width unless the
 * caller widens it.
 */
@Composable
private fun Title(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(CoreUiR.color.secondary_text),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * The currency defaults to ARS; BuyHeaderAndDetailContent relies on that default and passes only
 * the amount.
 */
@Composable
private fun CurrencyWithAmount(
    modifier: Modifier,
    amount: Long,
    currency: CedearsCurrency = CedearsCurrency.ARS,
) {
    Text(
        text = amount.formatCurrencyWithSymbol(currency),
        modifier = modifier.semantics {
            // Screen readers hear the formatted amount after translateMovementLabels, not the raw
            // visible text, so spoken and shown strings can differ. Both come from the same amount
            // and currency.
            contentDescription = amount.formatCurrencyWithSymbol(currency).translateMovementLabels()
        },
        color = colorResource(CoreUiR.color.primary_text),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * The count is narrowed to Int only to choose the plural form. The number actually displayed comes
 * from formatLongNumber on the full Long.
 */
@Composable
private fun StocksCount(modifier: Modifier, stocks: Long) {
    Text(
        text = pluralStringResource(
            R.plurals.stocks_count,
            stocks.toInt(),
            stocks.formatLongNumber(),
        ),
        modifier = modifier,
        color = colorResource(CoreUiR.color.primary_text),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * Unlike Title, this adds fillMaxWidth itself, so the centred text wraps across the whole column
 * whatever modifier the caller passes.
 */
@Composable
private fun LegalDescription(modifier: Modifier, description: String) {
    Text(
        text = description,
        modifier = modifier.fillMaxWidth(),
        color = colorResource(CoreUiR.color.secondary_text),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * The rows are passed through as given to DetailSection.
 */
@Composable
private fun DetailSectionContent(
    modifier: Modifier,
    detailRows: List<DetailRowModel>,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    // DetailSection is given no modifier, so this Box is what carries the caller's padding around
    // the rows.
    Box(
        modifier = modifier,
    ) {
        DetailSection(
            model = detailRows,
            onItemClick = onTooltipClick,
        )
    }
}

@Composable
private fun AcceptAffidavit(
    modifier: Modifier,
    affidavit: CedearsAffidavit,
    affidavitChecked: Boolean,
    onAffidavitChecked: (Boolean) -> Unit,
    onAffidavitClick: (String) -> Unit,
) {
    // The checkbox keeps no state of its own. It shows affidavitChecked and reports the new value
    // through onAffidavitChecked, so it only flips once the caller updates the state. Nothing in
    // this file ties the checked value to confirmationEnabled; any such link lives in whatever
    // builds the state.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Checkbox(
            checked = affidavitChecked,
            onCheckedChange = { onAffidavitChecked(it) },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(CoreUiR.color.checkbox_checked),
                uncheckedColor = colorResource(CoreUiR.color.checkbox_unchecked),
                checkmarkColor = colorResource(CoreUiR.color.checkbox_checkmark),
                disabledColor = colorResource(CoreUiR.color.checkbox_disabled),
            ),
        )
        Affidavit(affidavit, onAffidavitClick)
    }
}

@Composable
private fun Affidavit(affidavit: CedearsAffidavit, onAffidavitClick: (String) -> Unit) {
    // This label is announced by accessibility services for the custom click action set on the
    // text below.
    val description = stringResource(R.string.affidavit_click_label)

    // The last two words of the message become the link to the affidavit file.
    val annotatedString = buildAnnotatedString {
        val words = affidavit.acceptMessage.split(" ")
        val wordsCount = words.size
        if (wordsCount > 2) {
            append(
                words.subList(fromIndex = 0, toIndex = wordsCount - 2).joinToString(" "),
            )
            // This puts back the separator that the split removed between the plain part and the
            // linked part.
            appendSpace()
            val clickableStringPart = words.subList(fromIndex = wordsCount - 2, toIndex = wordsCount).joinToString(" ")
            // The annotation carries the file URL as its item. The tap handler looks it up by this
            // same tag, so the two tag strings must stay identical.
            pushStringAnnotation("tagAffidavit", affidavit.fileURL)
            withStyle(
                SpanStyle(
                    color = colorResource(CoreUiR.color.link_text),
                ),
            ) {
                append(clickableStringPart)
            }
            // pop closes the annotation so its range covers only the linked words.
            pop()
        } else {
            append(affidavit.acceptMessage)
        }
    }
    // A touch tap finds the character offset under the finger and acts only if an annotation with
    // the affidavit tag spans that offset. Taps on the plain words do nothing, and so do taps
    // anywhere on a message of two words or fewer.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.semantics {
            // The accessibility click skips the offset lookup and always opens the file URL, even
            // when the message was too short to get a link span. Returning true reports the action
            // as handled.
            onClick(label = description) {
                onAffidavitClick(affidavit.fileURL)
                true
            }
        },
        style = TextStyle(
            color = colorResource(CoreUiR.color.primary_text),
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start,
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "tagAffidavit",
                start = offset,
                end = offset,
            ).firstOrNull()?.let { annotation ->
                onAffidavitClick(annotation.item)
            }
        },
    )
}

@Composable
private fun CountDownTime(modifier: Modifier, secondsUntilExpiration: Long) {
    // The prefix keeps the Text's secondary colour and light weight; only the time span is
    // overridden to primary colour and bold.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.count_down_prefix))
        appendSpace()
        withStyle(
            SpanStyle(
                color = colorResource(CoreUiR.color.primary_text),
                fontWeight = FontWeight.Bold,
            ),
        ) {
            // The seconds value is the format argument of count_down_time, so with 45 the resource
            // is formatted with 45.
            append(stringResource(R.string.count_down_time, secondsUntilExpiration))
        }
    }
    Text(
        text = annotatedString,
        modifier = modifier.fillMaxWidth(),
        color = colorResource(CoreUiR.color.secondary_text),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SlideToConfirmContent(
    modifier: Modifier,
    titleButton: String,
    loadingButton: Boolean,
    confirmationEnabled: Boolean,
    trackingParams: CedearsTrackingParams?,
    affidavitVersion: String,
    icon: CedearsIconModel,
    onSlideToConfirm: (CedearsTrackingParams?, String, CedearsIconModel) -> Unit,
) {
    // onConfirm captures the tracking params, affidavit version and icon from the current
    // composition and hands them to onSlideToConfirm. The enabled and loading flags come straight
    // from the caller's state.
    SlideToConfirm(
        modifier = modifier,
        firstText = titleButton,
        textColor = colorResource(CoreUiR.color.slide_text),
        enabled = confirmationEnabled,
        loading = loadingButton,
        onConfirm = { onSlideToConfirm(trackingParams, affidavitVersion, icon) },
    )
}

/**
 * This has the same structure as SellReview except for the header call, so a layout change must be
 * made in both to keep the two screens alike.
 */
@Composable
private fun BuyReview(
    buy: CedearsReviewModel.Buy,
    affidavitChecked: Boolean,
    loadingButton: Boolean,
    confirmationEnabled: Boolean,
    countDownTime: Long,
    onBackClick: () -> Unit,
    onSlideToConfirm: (CedearsTrackingParams?, String, CedearsIconModel) -> Unit,
    onAffidavitChecked: (Boolean) -> Unit,
    onAffidavitClick: (String) -> Unit,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    BackgroundImage(painter = painterResource(buy.backgroundImage))
    // statusBarsPadding applies only to this foreground Box. The toolbar and content therefore
    // start below the status bar, while the background image and gradient extend behind it.
    Box(
        modifier = Modifier.statusBarsPadding(),
    ) {
        CloseToolbar(
            backgroundColorRes = CoreUiR.color.toolbar_background,
            onClick = onBackClick,
            iconTintRes = CoreUiR.color.secondary_text,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header is weighted, so the Column measures the affidavit row, slider and
                // countdown first and gives the header whatever height is left. Those controls
                // stay on screen while long detail content scrolls inside the header.
                BuyHeaderAndDetailContent(buy, onTooltipClick)
                AcceptAffidavit(
                    Modifier.padding(top = 10.sdp, start = 6.sdp, end = 6.sdp),
                    buy.affidavit,
                    affidavitChecked,
                    onAffidavitChecked,
                    onAffidavitClick,
                )
                SlideToConfirmContent(
                    Modifier.padding(top = 4.sdp, start = 16.sdp, end = 16.sdp),
                    buy.titleConfirmButton,
                    loadingButton,
                    confirmationEnabled,
                    buy.trackingParams,
                    buy.affidavit.version,
                    buy.icon,
                    onSlideToConfirm,
                )
                CountDownTime(
                    modifier = Modifier.padding(
                        start = 16.sdp,
                        end = 16.sdp,
                        bottom = 16.sdp,
                        top = 8.sdp,
                    ),
                    secondsUntilExpiration = countDownTime,
                )
            }
        }
    }
}

/**
 * This is declared on ColumnScope so it can use weight from its parent Column in BuyReview. The
 * invested-amount line is drawn only when investedAmount is non-null.
 */
@Composable
private fun ColumnScope.BuyHeaderAndDetailContent(
    buy: CedearsReviewModel.Buy,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .weight(1f, fill = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CedearsCompanyIcon(
            modifier = Modifier
                .padding(bottom = 8.sdp)
                .size(60.sdp),
            iconData = buy.icon,
        )
        Title(Modifier.padding(horizontal = 16.sdp), buy.title)
        buy.investedAmount?.let {
            CurrencyWithAmount(Modifier.padding(horizontal = 16.sdp), it)
        }
        DetailSectionContent(
            Modifier.padding(
                start = 16.sdp,
                end = 16.sdp,
                bottom = 8.sdp,
                top = 16.sdp,
            ),
            buy.detailSection,
            onTooltipClick,
        )
        LegalDescription(Modifier.padding(horizontal = 16.sdp), buy.legalDescription)
    }
}

/**
 * This is the sell counterpart of BuyReview. Apart from the model type, it differs only in calling
 * SellHeaderAndDetailContent.
 */
@Composable
private fun SellReview(
    sell: CedearsReviewModel.Sell,
    affidavitChecked: Boolean,
    loadingButton: Boolean,
    confirmationEnabled: Boolean,
    countDownTime: Long,
    onBackClick: () -> Unit,
    onSlideToConfirm: (CedearsTrackingParams?, String, CedearsIconModel) -> Unit,
    onAffidavitChecked: (Boolean) -> Unit,
    onAffidavitClick: (String) -> Unit,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    BackgroundImage(painterResource(sell.backgroundImage))
    Box(
        modifier = Modifier.statusBarsPadding(),
    ) {
        CloseToolbar(
            backgroundColorRes = CoreUiR.color.toolbar_background,
            onClick = onBackClick,
            iconTintRes = CoreUiR.color.secondary_text,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SellHeaderAndDetailContent(sell, onTooltipClick)
                AcceptAffidavit(
                    Modifier.padding(top = 10.sdp, start = 6.sdp, end = 6.sdp),
                    sell.affidavit,
                    affidavitChecked,
                    onAffidavitChecked,
                    onAffidavitClick,
                )
                SlideToConfirmContent(
                    Modifier.padding(top = 4.sdp, start = 16.sdp, end = 16.sdp),
                    sell.titleConfirmButton,
                    loadingButton,
                    confirmationEnabled,
                    sell.trackingParams,
                    sell.affidavit.version,
                    sell.icon,
                    onSlideToConfirm,
                )
                CountDownTime(
                    modifier = Modifier.padding(
                        start = 16.sdp,
                        end = 16.sdp,
                        bottom = 16.sdp,
                        top = 8.sdp,
                    ),
                    secondsUntilExpiration = countDownTime,
                )
            }
        }
    }
}

/**
 * This matches BuyHeaderAndDetailContent, but the line under the title is a share count rendered
 * by StocksCount, with no currency. That line is drawn only when stocksCount is non-null.
 */
@Composable
private fun ColumnScope.SellHeaderAndDetailContent(
    sell: CedearsReviewModel.Sell,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .weight(1f, fill = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CedearsCompanyIcon(
            modifier = Modifier
                .padding(bottom = 8.sdp)
                .size(60.sdp),
            iconData = sell.icon,
        )
        Title(Modifier.padding(horizontal = 16.sdp), sell.title)
        sell.stocksCount?.let {
            StocksCount(Modifier.padding(horizontal = 16.sdp), it)
        }
        DetailSectionContent(
            Modifier.padding(
                start = 16.sdp,
                end = 16.sdp,
                bottom = 8.sdp,
                top = 16.sdp,
            ),
            sell.detailSection,
            onTooltipClick,
        )
        LegalDescription(Modifier.padding(horizontal = 16.sdp), sell.legalDescription)
    }
}
