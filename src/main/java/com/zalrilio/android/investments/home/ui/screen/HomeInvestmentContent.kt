/*
 * Renders the investments home screen: a back toolbar whose content crossfades from a skeleton to
 * the loaded layout once the state carries a model. The loaded layout is one scrolling column that
 * stacks a header card with an animated total and a pie chart, then the active-investments
 * section, then the investment-options section. Each section turns its items into one of three
 * card styles, chosen by model subtype. All three styles report clicks through the same callback,
 * with the item's investment type and bottomsheet model. The remaining private composables are
 * text, icon and button helpers that share defaultFontFamily and sdp-based sizing.
 */
package com.zalrilio.android.investments.home.ui.screen

import android.text.SpannableStringBuilder
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.pie_chart.PieChart
import com.zalrilio.android.investments.R as InvestmentsR
import com.zalrilio.android.investments.home.model.ActiveInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentHeaderModel
import com.zalrilio.android.investments.home.model.HomeInvestmentItemModel
import com.zalrilio.android.investments.home.model.HomeInvestmentModel
import com.zalrilio.android.investments.home.model.HomeInvestmentSectionModel
import com.zalrilio.android.investments.home.model.HomeInvestmentState
import com.zalrilio.android.investments.home.model.InvestmentAmountModel
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.home.model.InvestmentOptionBannerModel
import com.zalrilio.android.investments.home.model.InvestmentOptionDefaultModel

/**
 * ## Tela de Resumo dos investimentos - home
 *
 * A Tela tem uma coluna vertical e 2 seções.
 * >- Seção 1 - card de infos do usuário. O card mostra um gráfico de pizza e alguns valores
 * >- Seção 2 - lista de investimentos existentes e possíveis para investir
 * Mostramos essa lista de investimentos sendo que os investimentos ativos estão em cima
 *
 * Caso não exista investimentos ativos, esconde-se a Seção de investimentos ativos ficando apenas a dos possíveis
 */
@Composable
fun HomeInvestmentContent(
    uiState: HomeInvestmentState,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit,
    onBackClick: () -> Unit = {},
) {
    // The toolbar's back icon is wired to onBackClick, which defaults to doing nothing.
    BackToolbar(
        titleRes = InvestmentsR.string.home_investments_title,
        onClick = onBackClick,
        backgroundColorRes = R.color.K0
    ) {
        // Loading shows the skeleton and Success the loaded screen. Switching states crossfades
        // between them.
        Crossfade(targetState = uiState, label = "") { state ->
            when (state) {
                is HomeInvestmentState.Loading -> HomeInvestmentSkeleton()
                is HomeInvestmentState.Success -> LoadScreen(state.homeInvestmentModel, onInvestmentItemClick)
            }
        }
    }
}

/**
 * Single-line amount text that shrinks to fit its width. The fontSize parameter is only the upper
 * bound of the range, and the lower bound is fixed at 5.textSdp. The header passes 28.textSdp, so
 * its total can shrink anywhere between 5 and 28 textSdp, while active items keep the 13.textSdp
 * default.
 */
@Composable
private fun InvestmentAmount(
    modifier: Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = 13.textSdp,
    fontWeight: FontWeight = FontWeight.Bold
) {
    AutoSizeText(
        modifier = modifier,
        text = text,
        color = color,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        fontSizeRange = FontSizeRange(
            min = 5.textSdp,
            max = fontSize
        ),
        maxLines = 1
    )
}

/**
 * Shows the amount as text when one is given; when text is null it draws the icon instead, at 18
 * sdp with 8 sdp padding. The icon colour arrives as a plain Color and is wrapped in a tint filter
 * here. ActiveInvestment passes null when its item has no amount, so the warning icon takes the
 * amount's place.
 */
@Composable
private fun InvestmentAmountContent(
    modifier: Modifier,
    text: String?,
    color: Color,
    icon: Painter,
    colorFilter: Color
) {
    if (text != null) {
        InvestmentAmount(
            modifier = modifier,
            text = text,
            color = color
        )
    } else {
        InvestmentIcon(
            modifier = modifier
                .padding(8.sdp)
                .size(18.sdp),
            painter = icon,
            colorFilter = ColorFilter.tint(colorFilter)
        )
    }
}

/**
 * Material 3 button with 20 sdp rounded corners, where only the container colour is overridden and
 * the label colour is set on the Text. The label is bold 12.textSdp with 2 sdp padding.
 */
@Composable
private fun InvestmentButtonWithRoundedCorner(
    modifier: Modifier,
    text: String,
    containerColor: Color,
    color: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.sdp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        )
    ) {
        Text(
            modifier = Modifier.padding(2.sdp),
            text = text,
            color = color,
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Currency symbol drawn at 20.textSdp in medium weight, placed before the animated amount in the
 * header.
 */
@Composable
private fun InvestmentCurrency(
    modifier: Modifier,
    text: String,
    color: Color
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Draws the currency symbol next to an amount that counts up from zero to the model's amount
 * whenever the amount model changes. The remembered Animatable and the LaunchedEffect below share
 * investmentAmountModel as their key. A new model therefore gets a fresh Animatable at 0f and a
 * fresh animation that drives it to 1f.
 */
@Composable
private fun InvestmentCurrencyAndAmount(
    modifier: Modifier,
    investmentAmountModel: InvestmentAmountModel,
    currencyColor: Color,
    amountColor: Color
) {
    // Progress runs from 0f to 1f and sets the fraction of the amount that is shown. The
    // Animatable is remembered with the amount model as key, so each new model starts again
    // from 0f and counts up.
    val counterAnimation = remember(investmentAmountModel) { Animatable(0f) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InvestmentCurrency(
            modifier = modifier.padding(end = 2.sdp),
            text = investmentAmountModel.currency.symbol(),
            color = currencyColor
        )
        // Cada quadro mostra o valor proporcional ao progresso da animação, de 0 até o total
        Crossfade(targetState = counterAnimation.value, animationSpec = tween(0), label = "") {
            // Long times Float yields a Float, which toLong truncates, so an amount of 123456 at
            // progress 0.5f shows 61728. At exactly 1f the original Long is used unchanged, so the
            // final frame shows the exact amount and no value rounded through Float.
            val animationInvestedAmount = if (it == 1f) investmentAmountModel.amount else (investmentAmountModel.amount * it).toLong()
            // The partial value goes through a copy of the model, so it is formatted with the same
            // currency and rules as the real amount. The copy uses formatAmount(false), whereas
            // the header's accessibility text uses formatAmount(true).
            val formattedAmount = investmentAmountModel
                .copy(amount = animationInvestedAmount)
                .formatAmount(false)
            InvestmentAmount(
                modifier = modifier,
                text = formattedAmount,
                color = amountColor,
                fontSize = 28.textSdp,
                fontWeight = FontWeight.Bold
            )
        }
    }
    // Runs when the composable enters and again each time investmentAmountModel changes, animating
    // progress to 1f over 600 ms. If this key differed from the one given to remember, the counter
    // could stay at 0f or skip the count-up for a new model.
    LaunchedEffect(investmentAmountModel) {
        counterAnimation.animateTo(
            targetValue = 1f,
            animationSpec = tween(600)
        )
    }
}

/**
 * Secondary text line in normal weight, 11.textSdp and start-aligned by default.
 * InvestmentTitleAndDescription uses it below each item title.
 */
@Composable
private fun InvestmentDescription(
    modifier: Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = 11.textSdp,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = textAlign
    )
}

/**
 * Header card that shows the upper-cased title and the animated total in a column on the left, and
 * the pie chart on the right. clearAndSetSemantics drops the semantics of every child, including
 * the counting amount and the chart. Screen readers hear only the single description built here.
 */
@Composable
private fun InvestmentHeaderContent(
    modifier: Modifier,
    model: HomeInvestmentHeaderModel
) {
    // The upper-cased title is used both for the visible text and at the start of the spoken
    // description, so the two stay the same.
    val title = stringResource(
        id = model.title
    ).uppercase()
    val totalInvestedText = model.totalAmountInvested.formatAmount(true).translateMovementLabels()
    // Builds the spoken text as the title, then appendSpace, then the formatted total passed
    // through translateMovementLabels. It is then turned into a plain String for
    // contentDescription.
    val description = SpannableStringBuilder()
        .append(title)
        .appendSpace()
        .append(totalInvestedText)
        .toString()
    // The card has no elevation; a 1 sdp border in the stroke colour at 20% alpha outlines it
    // instead.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.sdp)
            .clearAndSetSemantics { contentDescription = description },
        shape = RoundedCornerShape(16.sdp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = model.backgroundColor)
        ),
        elevation = CardDefaults.cardElevation(0.sdp),
        border = BorderStroke(
            width = 1.sdp,
            color = colorResource(id = model.strokeColor).copy(alpha = .2f)
        )
    ) {
        Column(modifier = Modifier.padding(8.sdp, 16.sdp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.sdp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives the title and amount all the width the pie chart leaves free.
                // The 4 sdp end padding keeps the amount off the chart.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(end = 4.sdp)
                ) {
                    InvestmentTitle(
                        modifier = Modifier,
                        text = title,
                        color = colorResource(id = model.titleColor),
                        fontSize = 11.textSdp,
                        fontWeight = FontWeight.Normal
                    )
                    // The currency symbol is drawn at half alpha of its colour, so the amount
                    // itself stands out.
                    InvestmentCurrencyAndAmount(
                        modifier = Modifier,
                        investmentAmountModel = model.totalAmountInvested,
                        currencyColor = colorResource(id = model.currencyColor).copy(alpha = .5f),
                        amountColor = colorResource(id = model.amountColor)
                    )
                }
                // The pie chart keeps a fixed 46 sdp size with an 18 sdp stroke, whatever width
                // the text column takes.
                PieChart(
                    modifier = Modifier,
                    pieChartModel = model.investmentPieChart,
                    pieSize = 46.sdp,
                    strokeWidth = 18.sdp
                )
            }
        }
    }
}

/**
 * Tinted image with a null contentDescription, so accessibility services treat every icon drawn
 * through it as decorative.
 */
@Composable
private fun InvestmentIcon(
    modifier: Modifier,
    painter: Painter,
    colorFilter: ColorFilter
) {
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = null,
        colorFilter = colorFilter
    )
}

/**
 * Chooses the card style from the model's runtime type and passes the click callback through
 * unchanged. Since the when is used as a statement, a model matching none of the three branches
 * renders nothing.
 */
@Composable
private fun InvestmentItemsContent(
    model: HomeInvestmentItemModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    when (model) {
        is InvestmentOptionDefaultModel -> InvestmentOptionDefault(model, onInvestmentItemClick)
        is InvestmentOptionBannerModel -> InvestmentOptionBanner(model, onInvestmentItemClick)
        is ActiveInvestmentModel -> ActiveInvestment(model, onInvestmentItemClick)
    }
}

/**
 * Banner card with a large centred icon, a title and a button. Only the button calls
 * onInvestmentItemClick; the card has no onClick. The card uses semantics rather than
 * clearAndSetSemantics, so its children, including the button, stay in the accessibility tree.
 */
@Composable
private fun InvestmentOptionBanner(
    model: InvestmentOptionBannerModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    val title = stringResource(id = model.title)
    // The visible title keeps its original text, while the card's contentDescription uses the
    // expandAbbreviations form of it.
    val description = title.expandAbbreviations()
    Card(
        modifier = Modifier
            .padding(8.sdp, 4.sdp)
            .fillMaxWidth()
            .semantics {
                contentDescription = description
            },
        shape = RoundedCornerShape(12.sdp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = model.backgroundColor).copy(alpha = .2f)
        ),
        elevation = CardDefaults.cardElevation(0.sdp)
    ) {
        Column(
            modifier = Modifier
                .padding(8.sdp, 16.sdp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is 38 sdp with 8 sdp padding, larger than the 26 sdp start icons of the
            // other two card styles.
            InvestmentIcon(
                modifier = Modifier
                    .padding(8.sdp)
                    .size(38.sdp),
                painter = painterResource(id = model.startIcon),
                colorFilter = ColorFilter.tint(color = colorResource(id = model.startIconColor))
            )
            // O card já anuncia o título expandido
            InvestmentTitle(
                modifier = Modifier
                    .padding(16.sdp, 4.sdp)
                    .clearAndSetSemantics { },
                text = title,
                color = colorResource(id = model.titleColor),
                textAlign = TextAlign.Center
            )
            // The button has no bottom padding; the column's 16 sdp vertical padding supplies that
            // space.
            InvestmentButtonWithRoundedCorner(
                modifier = Modifier.padding(start = 16.sdp, top = 16.sdp, end = 16.sdp),
                text = stringResource(id = model.buttonTitle),
                containerColor = colorResource(id = model.backgroundButtonColor),
                color = colorResource(id = model.buttonTitleColor),
                onClick = { onInvestmentItemClick(model.investmentType, model.bottomsheetModel) }
            )
        }
    }
}

/**
 * List card where the whole surface is clickable and sends the item's type and bottomsheet model.
 * The start icon, title and description, and end icon are laid out in a row. The end icon is
 * tinted with startIconColor, and both title and description come from string resources.
 */
@Composable
private fun InvestmentOptionDefault(
    model: InvestmentOptionDefaultModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(8.sdp, 4.sdp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.sdp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = model.backgroundColor)
        ),
        border = BorderStroke(
            width = 1.sdp,
            color = colorResource(id = model.strokeColor).copy(alpha = .2f)
        ),
        elevation = CardDefaults.cardElevation(0.sdp),
        onClick = {
            onInvestmentItemClick(model.investmentType, model.bottomsheetModel)
        }
    ) {
        Row(
            modifier = Modifier
                .padding(8.sdp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InvestmentIcon(
                modifier = Modifier
                    .padding(8.sdp)
                    .size(26.sdp),
                painter = painterResource(id = model.startIcon),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = model.startIconColor)
                )
            )
            InvestmentTitleAndDescription(
                modifier = Modifier.weight(1F),
                title = stringResource(id = model.title),
                description = stringResource(id = model.description),
                titleColor = colorResource(id = model.titleColor),
                descriptionColor = colorResource(id = model.descriptionColor)
            )
            InvestmentIcon(
                modifier = Modifier.padding(8.sdp).size(11.sdp),
                painter = painterResource(id = model.endIcon),
                colorFilter = ColorFilter.tint(color = colorResource(id = model.startIconColor))
            )
        }
    }
}

/**
 * Card for an investment the user holds, showing the first entry of amounts beside the title and
 * description. When amounts is null or empty, amountText is null, so InvestmentAmountContent shows
 * the warning icon instead of a value. The background here is the model colour at 20% alpha, while
 * the default option card uses it at full opacity.
 */
@Composable
private fun ActiveInvestment(
    model: ActiveInvestmentModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    // firstOrNull covers both a null list and an empty list in one step. Any entries after the
    // first are never shown.
    val amount = model.amounts?.firstOrNull()
    val amountText = amount?.formatAmount(true)
    // When there is an amount, the spoken text is the same formatted string with
    // translateMovementLabels applied. When there is none, it falls back to an empty string, so
    // the warning icon is not given its own label.
    val description = amountText?.translateMovementLabels() ?: ""
    Card(
        modifier = Modifier
            .padding(8.sdp, 4.sdp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.sdp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = model.backgroundColor).copy(alpha = .2f)
        ),
        border = BorderStroke(
            width = 1.sdp,
            color = colorResource(id = model.strokeColor).copy(alpha = .2f)
        ),
        onClick = { onInvestmentItemClick(model.investmentType, model.bottomsheetModel) },
        elevation = CardDefaults.cardElevation(0.sdp)
    ) {
        Row(
            modifier = Modifier
                .padding(8.sdp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InvestmentIcon(
                modifier = Modifier
                    .padding(8.sdp)
                    .size(26.sdp),
                painter = painterResource(id = model.startIcon),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = model.startIconColor)
                )
            )
            // Unlike the other cards, the description is a ready-made String on the model, not a
            // string resource.
            InvestmentTitleAndDescription(
                modifier = Modifier.weight(1F),
                title = stringResource(id = model.title),
                description = model.description,
                titleColor = colorResource(id = model.titleColor),
                descriptionColor = colorResource(id = model.descriptionColor)
            )
            // clearAndSetSemantics replaces whatever the amount text or icon would expose with the
            // description computed above. The 2 sdp horizontal padding separates it from the
            // weighted text column and the end icon.
            InvestmentAmountContent(
                modifier = Modifier
                    .padding(horizontal = 2.sdp)
                    .clearAndSetSemantics { contentDescription = description },
                text = amountText,
                color = colorResource(id = model.titleColor),
                icon = painterResource(id = model.warningIcon),
                colorFilter = colorResource(id = model.endIconColor)
            )
            // The end icon uses endIconColor, the same colour passed to the warning icon, and has
            // only end padding, unlike the start icon.
            InvestmentIcon(
                modifier = Modifier
                    .padding(end = 8.sdp)
                    .size(11.sdp),
                painter = painterResource(id = model.endIcon),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = model.endIconColor)
                )
            )
        }
    }
}

/**
 * A section draws its title and items only when investmentItems is not empty. An empty list leaves
 * nothing in the layout, not even the title or the bottom padding.
 */
@Composable
private fun InvestmentSectionContent(
    modifier: Modifier,
    model: HomeInvestmentSectionModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    if (model.investmentItems.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 12.sdp)
        ) {
            InvestmentTitle(
                modifier = Modifier.padding(horizontal = 8.sdp),
                text = stringResource(id = model.title),
                color = colorResource(id = model.titleColor),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Normal
            )
            // Items render in list order, with no keys, each through InvestmentItemsContent with
            // the shared callback.
            model.investmentItems.forEach {
                InvestmentItemsContent(model = it, onInvestmentItemClick = onInvestmentItemClick)
            }
        }
    }
}

/**
 * Shared title text: bold 13.textSdp and start-aligned unless the caller overrides it. The header
 * and section titles pass 11 and 13.textSdp in normal weight.
 */
@Composable
private fun InvestmentTitle(
    modifier: Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit = 13.textSdp,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Bold,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        textAlign = textAlign
    )
}

/**
 * Stacks title over description, centred vertically, so both stay centred beside the icons in item
 * rows.
 */
@Composable
private fun InvestmentTitleAndDescription(
    modifier: Modifier,
    title: String,
    description: String,
    titleColor: Color,
    descriptionColor: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        InvestmentTitle(
            modifier = Modifier,
            text = title,
            color = titleColor
        )
        InvestmentDescription(
            modifier = Modifier,
            text = description,
            color = descriptionColor
        )
    }
}

/**
 * Screen shown for the Success state: header first, then active investments, then options, in one
 * column. The background is applied before verticalScroll, so it fills the screen even when the
 * content is short. The horizontal padding comes after the scroll, so it belongs to the scrolled
 * content.
 */
@Composable
internal fun LoadScreen(
    model: HomeInvestmentModel,
    onInvestmentItemClick: (
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?
    ) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 8.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InvestmentHeaderContent(
            modifier = Modifier.padding(vertical = 8.sdp),
            model = model.investmentHeader
        )
        // The active section comes before the options section so held investments appear above the
        // ones offered. It adds 8 sdp of bottom padding on top of the section's own 12 sdp.
        InvestmentSectionContent(
            modifier = Modifier.padding(bottom = 8.sdp),
            model = model.activeInvestmentSection,
            onInvestmentItemClick = onInvestmentItemClick
        )
        InvestmentSectionContent(
            modifier = Modifier,
            model = model.investmentOptionSection,
            onInvestmentItemClick = onInvestmentItemClick
        )
    }
}
