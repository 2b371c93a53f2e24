/*
 * Draws the token step of account linking with Jetpack Compose. LinkAccountTokenScreen collects
 * the view model's uiState and places a header, a body and a footer button in a ConstraintLayout.
 * When the state is Success, the body is LinkAccountTokenSection, which stacks the bordered token
 * box from LinkAccountCodeArea above the copy button from LinkAccountCopyArea. For every other
 * state the body is a shimmering skeleton of the same shape. Button taps never change the UI
 * directly: they launch suspend calls on the view model, and any change reaches the screen only
 * through a new uiState value.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.android.linkaccounts.R
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountTokenModel
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountTokenState
import kotlinx.coroutines.launch

@Composable
internal fun LinkAccountCodeArea(
    linkAccountToken: LinkAccountTokenModel,
) {
    // Resolved here, outside the semantics block, because stringResource is composable and cannot
    // be called inside that non-composable lambda.
    val tokenDescription = stringResource(id = R.string.link_account_token_content_description)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.sdp)
            .border(
                BorderStroke(2.sdp, colorResource(id = CoreUiR.color.token_accent)),
                RoundedCornerShape(8.sdp),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Shows consentToken as bold, widely spaced text, centred in a fixed 60.sdp box with an
        // accent-coloured rounded border.
        Text(
            text = linkAccountToken.consentToken,
            modifier = Modifier.semantics {
                // Screen readers get the description followed directly by spacedToken, not the
                // visible consentToken. Nothing is inserted between the two, so any gap has to
                // come from the string resource itself.
                contentDescription = "$tokenDescription${linkAccountToken.spacedToken}"
            },
            color = colorResource(id = CoreUiR.color.token_text),
            fontSize = 28.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            letterSpacing = 3.textSdp,
        )
    }
}

/**
 * Placeholder body shown until a Success state arrives. It mirrors LinkAccountTokenSection's
 * layout (a 60.sdp bordered box, a 10.sdp gap and the copy button), so content does not shift when
 * the real token replaces it.
 */
@Composable
internal fun LinkAccountCodeSectionSkeleton(
    modifier: Modifier,
) {
    ShimmerAnimation { brush ->
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The shimmer brush fills the area where the token text will later appear.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(brush)
                    .height(60.sdp)
                    .border(
                        BorderStroke(2.sdp, colorResource(id = CoreUiR.color.token_accent)),
                        RoundedCornerShape(8.sdp),
                    ),
            )
            Spacer(modifier = Modifier.height(10.sdp))
            // The copy button is drawn with an empty click handler, so tapping it while loading
            // does nothing.
            LinkAccountCopyArea(
                Modifier,
            ) { }
        }
    }
}

/**
 * Pill-shaped button with a fixed 80.sdp width. The same 50.sdp corner radius is given to both the
 * border and the button shape, so the outline follows the filled background. The caller decides
 * what a click does.
 */
@Composable
internal fun LinkAccountCopyArea(
    modifier: Modifier,
    onCopyClick: () -> Unit,
) {
    Button(
        onClick = onCopyClick,
        modifier = modifier
            .width(80.sdp)
            .border(
                BorderStroke(1.sdp, colorResource(id = CoreUiR.color.copy_button_border)),
                RoundedCornerShape(50.sdp),
            ),
        shape = RoundedCornerShape(50.sdp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = CoreUiR.color.token_accent)),
        content = ComposableSingletonsLinkAccountTokenScreenKt.buttonContent,
    )
}

@Composable
internal fun LinkAccountTokenScreen(
    viewModel: LinkAccountTokenViewModel,
) {
    // collectAsState subscribes to uiState and recomposes the screen whenever a new state is
    // emitted; .value reads the state for this composition.
    val uiState = viewModel.uiState.collectAsState().value
    // Click handlers launch their coroutines in this scope. The scope is cancelled when the screen
    // leaves composition, so a pending postToken or postEmptyModel call stops with it.
    val scope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .semantics { }
            .padding(horizontal = 20.sdp)
            .fillMaxSize(),
    ) {
        // The body is centred vertically by linking it to both parent edges. The header hangs from
        // the body's top and the footer is pinned to the parent's bottom, so the header's position
        // follows the body's height.
        val (header, body, footer) = createRefs()
        LinkAccountHeader(
            modifier = Modifier
                .semantics { }
                .padding(bottom = 20.sdp)
                .constrainAs(header) {
                    bottom.linkTo(body.top)
                    centerHorizontallyTo(parent)
                },
            titleTextRes = R.string.link_account_token_title,
            subtitleTextRes = R.string.link_account_token_description,
            iconRes = R.drawable.ic_link_account_token,
            isError = true,
        )

        // Only Success shows the token; every other state, of whatever kind, falls through to the
        // skeleton.
        when (val state = uiState) {
            is LinkAccountTokenState.Success -> {
                // Each copy tap starts a new coroutine calling viewModel.postToken, so repeated
                // taps start repeated calls.
                LinkAccountTokenSection(
                    modifier = Modifier
                        .semantics { }
                        .constrainAs(body) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    state = state,
                    onCopyClick = {
                        scope.launch { viewModel.postToken() }
                    },
                )
            }

            else -> {
                LinkAccountCodeSectionSkeleton(
                    Modifier
                        .semantics { }
                        .constrainAs(body) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                )
            }
        }

        // Continue launches viewModel.postEmptyModel regardless of the current state, so it also
        // works while the skeleton is showing.
        LinkAccountBottomSingleButton(
            modifier = Modifier
                .semantics { }
                .padding(bottom = 40.sdp)
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            buttonTextRes = R.string.link_account_token_button,
            onContinueClick = {
                scope.launch { viewModel.postEmptyModel() }
            },
        )
    }
}

/**
 * Success body: the token box above the copy button, separated by a 10.sdp gap that matches the
 * skeleton.
 */
@Composable
internal fun LinkAccountTokenSection(
    modifier: Modifier,
    state: LinkAccountTokenState.Success,
    onCopyClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        LinkAccountCodeArea(
            linkAccountToken = state.token,
        )
        Spacer(modifier = Modifier.height(10.sdp))
        LinkAccountCopyArea(
            modifier = modifier,
            onCopyClick = onCopyClick,
        )
    }
}
