/*
 * Renders a screen inside a close toolbar whose body depends on a state value: a shimmer while
 * loading, or a scrolling list once loaded. The view-model overload collects the view model's
 * state and hands it to the stateless overload, which switches on it. On success, one lazy column
 * holds a fixed header of image, title, qualify button and subtitle, followed by one entry per row
 * from the state. The back and qualify callbacks are passed straight through to the toolbar and
 * the button.
 */
package com.zalrilio.loan.ftu.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrilio.android.coreui.view.compose.RoundedButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.loan.R
import com.zalrilio.loan.ftu.domain.model.LoanFtuRow
import com.zalrilio.loan.ftu.presentation.LoanFtuState
import com.zalrilio.loan.ftu.presentation.LoanFtuViewModel

/**
 * Reading the collected state's value during composition subscribes this call, so each new state
 * recomposes the stateless overload with the latest value.
 */
@Composable
fun LoanFtuScreen(viewModel: LoanFtuViewModel, onBack: () -> Unit, onQualify: () -> Unit) {
    LoanFtuScreen(onBack, onQualify, viewModel.uiState.collectAsState().value)
}

@Composable
fun LoanFtuScreen(onBack: () -> Unit, onQualify: () -> Unit, uiState: LoanFtuState) {
    // The toolbar hands its content lambda a contentPadding, which the success list applies so its
    // items are laid out inside that padding.
    CloseToolbar(
        null,
        onClick = onBack,
        backgroundColorRes = R.color.p
    ) { contentPadding ->
        when (uiState) {
            // Loading shows a shimmer with empty content. Any state other than Loading and Success
            // reaches the empty else branch and leaves the toolbar body blank.
            LoanFtuState.Loading -> {
                ShimmerAnimation { }
            }

            is LoanFtuState.Success -> {
                // Background comes before padding in the modifier chain, so the color fills the
                // whole area, including the padded edge.
                LazyColumn(
                    modifier = Modifier
                        .background(color = colorResource(id = com.zalrilio.android.coreui.R.color.a))
                        .padding(contentPadding)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FtuScreenContent(
                        onQualify = onQualify,
                        rows = uiState.ftuRows
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Adding the header and the rows to the same LazyListScope keeps them in one scrolling list. With
 * an empty rows list, only the four header items appear.
 */
private fun LazyListScope.FtuScreenContent(
    onQualify: () -> Unit,
    rows: List<LoanFtuRow>
) {
    item { FtuImage() }
    item { FtuTitle() }
    item { FtuQualifyButton(onQualify = onQualify) }
    item { FtuSubtitle() }
    // Each row becomes one Item in the order the list holds them, after the subtitle.
    items(rows) { row -> Item(row = row) }
}

@Composable
internal fun FtuImage() {
    // The null contentDescription leaves the image without a label for accessibility services.
    Image(
        painter = painterResource(R.drawable.y),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 32.dp),
        contentScale = ContentScale.Fit
    )
}

@Composable
internal fun FtuTitle() {
    Text(
        text = stringResource(id = R.string.k1),
        modifier = Modifier
            .padding(start = 32.dp, end = 32.dp, bottom = 44.dp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.E0),
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun FtuQualifyButton(onQualify: () -> Unit) {
    // The leading icon uses the same color resource as the list background.
    RoundedButton(
        modifier = Modifier.padding(bottom = 44.dp),
        text = stringResource(id = R.string.g1),
        onClick = onQualify,
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_bru_loan_icon),
                contentDescription = null,
                tint = colorResource(id = com.zalrilio.android.coreui.R.color.a),
                modifier = Modifier
                    .size(18.dp)
            )
        }
    )
}

@Composable
internal fun FtuSubtitle() {
    // Uses the same color, size and centering as the title, but with normal weight and less bottom
    // padding.
    Text(
        text = stringResource(id = R.string.j1),
        modifier = Modifier
            .padding(start = 32.dp, end = 32.dp, bottom = 24.dp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.E0),
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Item(
    row: LoanFtuRow
) {
    // The row's title, subtitle and color ids are resolved to values here, while the icon id is
    // passed on as a raw resource id.
    FtuItem(
        modifier = Modifier.padding(16.dp),
        iconRes = row.iconId,
        title = stringResource(id = row.titleId),
        description = stringResource(id = row.subtitleId),
        color = colorResource(id = row.colorId)
    )
}
