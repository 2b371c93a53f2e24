/*
 * Renders the loan refinance options screen with Jetpack Compose. LoanRefinanceScreen makes the
 * system bars transparent, collects the view model's UI state and passes it to
 * LoanRefinanceLayout, which shows a skeleton while loading and the full content on success. The
 * content stacks a toolbar, an over-title, a title and a lazy list of section rows. Clicking a row
 * first hands its section model to the view model's setRefinanceSection, then calls the navigation
 * callback supplied by the caller.
 */
package com.zalrilio.loan.refinance.options.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.CircleIcon
import com.zalrilio.loan.commons.ui.LoanToolbar
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceSectionModel
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceUiState
import com.zalrilio.loan.refinance.options.presentation.LoanRefinanceViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Draws the Success state; unlike its other callbacks, onRowClick has no default, so callers must
 * always supply it.
 */
@Composable
private fun LoanRefinanceContent(
    success: LoanRefinanceUiState.Success,
    onSectionClick: ((LoanRefinanceSectionModel) -> Unit) = {},
    onRowClick: () -> Unit,
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(colorResource(com.zalrilio.android.coreui.R.color.background))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back arrow in the toolbar calls the same onBackClick that the loading skeleton uses,
        // so back works in both states.
        LoanToolbar(com.zalrilio.android.coreui.R.drawable.ic_back, onClick = onBackClick)

        LoanOverTitle(
            subtitle = stringResource(id = R.string.loan_refinance_over_title)
        )

        LoanScreenTitle(
            title = stringResource(id = R.string.loan_refinance_title)
        )

        Spacer(Modifier.height(32.sdp))

        // Both callbacks are forwarded unchanged, so the rows decide the order in which they fire.
        RefinanceRows(
            success.refinanceModel.refinanceRows,
            onSectionClick,
            onRowClick
        )
    }
}

/**
 * Chooses what to draw from the current UI state.
 */
@Composable
private fun LoanRefinanceLayout(
    state: LoanRefinanceUiState,
    onSectionClick: (LoanRefinanceSectionModel) -> Unit = {},
    onRowClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The else branch draws nothing, so any state other than Loading or Success leaves this area
    // empty.
    when (state) {
        is LoanRefinanceUiState.Loading -> LoanRefinanceScreenSkeleton(
            onBack = onBackClick
        )

        is LoanRefinanceUiState.Success -> LoanRefinanceContent(
            state,
            onSectionClick = onSectionClick,
            onRowClick = onRowClick,
            onBackClick = onBackClick
        )

        else -> {}
    }
}

@Composable
fun LoanRefinanceScreen(
    viewModel: LoanRefinanceViewModel,
    onOptionClick: () -> Unit,
    onBackClick: () -> Unit = {},
) {
    // Make Status bar transparent and let the Backgorund to take its place.
    val systemUiController = rememberSystemUiController()
    // isSystemInDarkTheme is composable, so it is read here rather than inside the SideEffect
    // lambda, which is not a composable scope.
    val isDark = isSystemInDarkTheme()
    // SideEffect runs after every successful recomposition, so the bar colours are reapplied
    // whenever the theme flag changes; dark icons are used only in light theme.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = !isDark
        )
    }

    // Reading value from collectAsState subscribes this composable, so each new state the view
    // model emits triggers a recomposition.
    val state = viewModel.uiState.collectAsState().value

    // Row clicks are routed to viewModel::setRefinanceSection as the section callback, while
    // onOptionClick from the caller handles navigation.
    LoanRefinanceLayout(
        state,
        onSectionClick = viewModel::setRefinanceSection,
        onRowClick = onOptionClick,
        onBackClick = onBackClick
    )
}

@Composable
fun LoanScreenTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(com.zalrilio.android.coreui.R.color.primary_text),
        fontSize = 28.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * A single section row whose whole area, icon and texts included, is the click target and shows a
 * bounded ripple.
 */
@Composable
private fun RefinanceRow(
    modifier: Modifier = Modifier,
    model: LoanRefinanceSectionModel,
    onClick: () -> Unit = {},
) {
    // The interaction source is remembered so the same instance survives recompositions, which
    // keeps ripple state intact while the row is pressed.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            enabled = model.isEnabled,
            onClick = onClick,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        Spacer(Modifier.height(18.sdp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Spacer(Modifier.width(12.sdp))

            // Passes the model's icon, two sizes, and two tints derived from primary_text at 50%
            // and 10% alpha.
            CircleIcon(
                model.icon,
                colorResource(com.zalrilio.android.coreui.R.color.primary_text).copy(alpha = 0.5f),
                18.sdp,
                36.sdp,
                colorResource(com.zalrilio.android.coreui.R.color.primary_text).copy(alpha = 0.1f)
            )

            Spacer(Modifier.width(12.sdp))

            TextColumn(model)
        }
    }
}

@Composable
private fun RefinanceRows(
    sections: List<LoanRefinanceSectionModel>,
    onSectionClick: ((LoanRefinanceSectionModel) -> Unit) = {},
    onRowClick: () -> Unit,
) {
    LazyColumn {
        // The index is ignored and no keys are given, so items are tracked by position. Disabled
        // sections are skipped, so every row drawn here has clickable enabled set to true.
        itemsIndexed(sections) { _, model ->
            if (model.isEnabled) {
                // On click, the section is reported before onRowClick runs, so the view model
                // already holds the choice when navigation starts.
                RefinanceRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    model = model,
                    onClick = {
                        onSectionClick.invoke(model)
                        onRowClick.invoke()
                    }
                )
            }
        }
    }
}

/**
 * Stacks the section title, a subtitle line ending in an arrow, and a divider. Because this column
 * sits after the icon, the divider starts at the text edge.
 */
@Composable
private fun TextColumn(model: LoanRefinanceSectionModel) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // model.title and model.subtitle are string resource IDs, resolved here.
    Text(
        text = stringResource(model.title),
        color = colorResource(com.zalrilio.android.coreui.R.color.primary_text),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
    )

    Spacer(Modifier.height(4.sdp))

    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Weights share the width left after the unweighted arrow in a 7 to 1 ratio. For example,
        // if 160 sdp remain, the subtitle gets 140 and the spacer 20.
        Text(
            text = stringResource(model.subtitle),
            modifier = Modifier
                .weight(.7f),
            color = colorResource(com.zalrilio.android.coreui.R.color.primary_text).copy(alpha = 0.5f),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
        )
        Spacer(
            Modifier
                .weight(.1f)
        )
        // The padding is applied before size, so the arrow takes 24 sdp of width: a 12 sdp icon
        // plus a 12 sdp end gap.
        ArrowIcon(Modifier.padding(end = 12.sdp))
    }

    Spacer(Modifier.height(18.sdp))
    Divider(
        color = colorResource(R.color.divider),
        thickness = 1.dp,
    )
}

/**
 * The content description is null, so accessibility services treat this arrow as decorative.
 */
@Composable
fun ArrowIcon(modifier: Modifier = Modifier) =
    Icon(
        painter = painterResource(R.drawable.ic_arrow),
        contentDescription = null,
        modifier = modifier
            .size(12.sdp),
        tint = colorResource(com.zalrilio.android.coreui.R.color.primary_text).copy(alpha = 0.3f)
    )

@Composable
fun LoanOverTitle(modifier: Modifier = Modifier, subtitle: String) {
    Text(
        text = subtitle,
        modifier = modifier,
        color = colorResource(com.zalrilio.android.coreui.R.color.primary_text).copy(alpha = 0.5f),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
