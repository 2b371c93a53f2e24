/*
 * Shows the credit card authorization exclusions screen. The screen body is chosen from a
 * CreditCardAuthExclusionState and placed inside a fixed scrolling layout with a toolbar and an
 * explanation card. CreditCardAuthorizationExclusionsContent picks the body and hands it to
 * CreditCardAuthorizationExclusionsLayout as a ColumnScope block. GuardianSection is the shared
 * rounded card that wraps the skeleton, the card list and the explanation texts. Card taps go back
 * to the caller as a CardId. Back taps go back through onBackClicked.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.CardId
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.SectionTitle
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardWithAuthStatusChipModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardWithAuthorizationRow
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardWithAuthorizationRowSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionState
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleSection
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleUiModel
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

/**
 * The header, section title and explanation card always render. Only the block between them
 * depends on state: Loading shows two shimmer rows, Success shows one row per card, and Error
 * shows a padded subtitle. Any other state leaves that block empty.
 */
@Composable
internal fun CreditCardAuthorizationExclusionsContent(
    state: CreditCardAuthExclusionState,
    onCardClicked: (CardId) -> Unit,
    onBackClicked: () -> Unit
) {
    CreditCardAuthorizationExclusionsLayout(onBackClicked = onBackClicked) {
        when (state) {
            // Passes 2 explicitly, which is the same as SkeletonContent's default.
            CreditCardAuthExclusionState.Loading -> SkeletonContent(2)
            is CreditCardAuthExclusionState.Success -> SuccessContent(state.list, onCardClicked)
            is CreditCardAuthExclusionState.Error -> Subtitle(
                description = stringResource(id = R.string.V6),
                modifier = Modifier.padding(6.sdp),
            )
            else -> Unit
        }
    }
}

/**
 * Takes the state body as a ColumnScope lambda so it stacks inside the same scrolling column. That
 * puts it between the section title and the explanation card.
 */
@Composable
private fun CreditCardAuthorizationExclusionsLayout(
    onBackClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    BaseToolbar(
        title = null,
        navigationIconRes = CoreUiR.drawable.a,
        backgroundColorRes = CoreUiR.color.K0,
        onNavigationClick = onBackClicked,
    ) {
        // The status bar color is set from inside the toolbar content, so it is applied whenever
        // this layout is composed.
        StatusBarColor(color = colorResource(id = CoreUiR.color.B1))

        // Scroll is applied before padding, so the whole padded column scrolls as one unit, header
        // and explanation card included.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 10.sdp)
        ) {
            // The subtitle is passed as an empty string. Only the title and the tinted icon carry
            // content here.
            TitleSubtitleSection(
                uiModel = TitleSubtitleUiModel(
                    title = stringResource(id = R.string.U6),
                    subtitle = "",
                    icon = R.drawable.M0,
                    imageColorFilter = ColorFilter.tint(
                        color = colorResource(id = CoreUiR.color.j0)
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )

            SectionTitle(title = stringResource(id = R.string.B6))
            Spacer(modifier = Modifier.height(6.sdp))

            // The caller's state-specific block is inserted here, after the 6 sdp spacer that
            // follows the section title.
            content()

            Spacer(modifier = Modifier.height(12.sdp))
            // Uses GuardianSection's default 14 sdp inner padding, unlike the list variants, which
            // pass 0.
            GuardianSection {
                GuardianExplanationTexts()
            }
            Spacer(modifier = Modifier.height(12.sdp))
        }
    }
}

@Composable
fun GuardianExplanationTexts() {
    // The text background uses R.color.i, the same color as the GuardianSection surface, so the
    // title blends into the card.
    Text(
        text = stringResource(id = R.string.x6),
        modifier = Modifier
            .padding(bottom = 6.sdp)
            .background(color = colorResource(id = R.color.i)),
        color = colorResource(id = CoreUiR.color.q0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
    Text(
        text = buildAnnotatedGuardianDescription(),
        color = colorResource(id = CoreUiR.color.L0),
        fontSize = 10.textSdp,
        fontFamily = defaultFontFamily,
        lineHeight = 12.textSdp
    )
}

/**
 * Wraps content in a surface with 8 sdp rounded corners and 2 sdp elevation, then lays the content
 * out in a padded Column. Callers that supply their own per-row padding pass 0.sdp, so the rows
 * reach the card edges.
 */
@Composable
fun GuardianSection(
    padding: Dp = 14.sdp,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        shape = RoundedCornerShape(8.sdp),
        color = colorResource(id = R.color.i),
        elevation = 2.sdp,
    ) {
        Column(modifier = Modifier.padding(padding)) {
            content()
        }
    }
}

/**
 * A single ShimmerAnimation supplies one brush shared by every skeleton row, so all rows animate
 * in step. With a rowCount of zero or less, repeat runs no times and only the empty card shows.
 */
@Composable
fun SkeletonContent(rowCount: Int = 2) {
    GuardianSection(padding = 0.sdp) {
        ShimmerAnimation { brush ->
            repeat(rowCount) {
                CreditCardWithAuthorizationRowSkeleton(
                    brush = brush,
                    modifier = Modifier.padding(13.sdp),
                )
            }
        }
    }
}

/**
 * Emits one row per model, in list order, each with 13 sdp padding. An empty list still shows the
 * empty card surface. Each click lambda captures that row's own model.cardId.
 */
@Composable
private fun SuccessContent(
    list: List<CreditCardWithAuthStatusChipModel>,
    onCardClicked: (CardId) -> Unit
) {
    GuardianSection(padding = 0.sdp) {
        list.forEach { model ->
            CreditCardWithAuthorizationRow(
                card = model.card,
                chipModel = model.authStatusChipModel,
                onRowClicked = { onCardClicked(model.cardId) },
                modifier = Modifier.padding(13.sdp),
            )
        }
    }
}

@Composable
private fun buildAnnotatedGuardianDescription(): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(id = R.string.w6))
        append('\n')
        append('\n')
        withStyle(
            SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append(stringResource(id = R.string.A6))
        }
        append('\n')
        append(stringResource(id = R.string.y6))
        append('\n')
        append('\n')
        append(stringResource(id = R.string.z6))
    }
}
