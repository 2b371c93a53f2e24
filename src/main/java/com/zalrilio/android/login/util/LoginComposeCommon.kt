/*
 * Shared Jetpack Compose pieces for login screens: a toolbar scaffold, title and subtitle text, a
 * centered icon, a padded button and a two-part gradient backdrop. LoginToolbar wraps BaseToolbar,
 * picks the navigation icon, builds a text action only for a non-empty title, and stacks the
 * caller's content over HomeGradientBackground in a Box. The backdrop joins two vertical brushes
 * that share gradient_middle, so the color runs without a seam from the toolbar color to
 * gradient_end. The button, title and subtitle share 23.sdp side padding so their edges line up.
 */
package com.zalrilio.android.login.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.login.R

@Composable
fun HomeGradientBackground() {
    // Top band: exactly 150.sdp tall, shading from the toolbar color into gradient_middle.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.sdp)
            .background(loginStartBrush())
    )
    // Both spacers start at the parent's origin inside a Box, so the 150.sdp top padding pushes
    // this one to begin where the first ends; padding comes before background so the padded strip
    // stays unpainted.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 150.sdp)
            .fillMaxHeight()
            .background(loginEndBrush())
    )
}

@Composable
fun LoginButton(
    buttonTitle: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The "continueButton" tag is the hook UI tests use to find this button.
    LoadingButton(
        buttonTitle = buttonTitle,
        modifier = Modifier
            .testTag("continueButton")
            .padding(start = 23.sdp, end = 23.sdp),
        enabled = isEnabled,
        onClick = onClick
    )
}

@Composable
fun LoginPrimaryIcon(drawableResId: Int) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The null content description marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = drawableResId),
            null,
            modifier = Modifier.padding(bottom = 12.sdp)
        )
    }
}

@Composable
fun LoginSubtitle(text: String, color: Int = CoreUiR.color.subtitle_text) {
    // Int.MAX_VALUE removes any line cap, so long subtitles wrap fully instead of being cut.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 23.sdp,
                end = 23.sdp,
                top = 6.sdp,
                bottom = 8.sdp
            ),
        color = colorResource(id = color),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        fontSize = 12.textSdp,
        maxLines = Int.MAX_VALUE
    )
}

@Composable
fun LoginTitle(text: String) {
    Title(
        title = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 23.sdp)
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginToolbar(
    shouldShowBackButton: Boolean = false,
    onBackClick: () -> Unit,
    actionTitle: String = "",
    onActionButtonClick: () -> Unit = {},
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    BaseToolbar(
        // Exposes test tags as resource ids for UI automation
        modifier = Modifier.semantics {
            testTagsAsResourceId = true
        },
        backgroundColorRes = CoreUiR.color.toolbar_background,
        navigationIconRes = if (shouldShowBackButton) {
            R.drawable.ic_navigation_back
        } else {
            R.drawable.ic_navigation_default
        },
        actions = if (actionTitle.isNotEmpty()) createActionTitle(
            actionTitle,
            onActionButtonClick
        ) else null,
        onNavigationClick = onBackClick
    ) { paddingValues ->
        Box(contentAlignment = Alignment.TopCenter) {
            // Emitted first so the caller's content draws on top of the gradient.
            HomeGradientBackground()
            // The scaffold's insets go only to content; the gradient ignores them and fills from
            // the Box's top.
            content(paddingValues)
        }
    }
}

/**
 * Returns a composable lambda instead of emitting UI, letting BaseToolbar place it; it is built
 * only when actionTitle is non-empty, otherwise actions is null.
 */
@Composable
private fun createActionTitle(
    actionTitle: String,
    onActionButtonClick: () -> Unit
): @Composable () -> Unit {
    return {
        TextButton(
            onClick = onActionButtonClick,
            modifier = Modifier
                .testTag("toolbarRightButton")
                .padding(all = 4.sdp),
            content = {
                Text(
                    text = actionTitle,
                    textAlign = TextAlign.Center,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.textSdp,
                    color = colorResource(id = CoreUiR.color.action_button_text)
                )
            }
        )
    }
}

/**
 * Composable because colorResource reads resources from the current composition; this brush fills
 * everything below the 150.sdp band.
 */
@Composable
fun loginEndBrush() = Brush.verticalGradient(
    colors = listOf(
        colorResource(id = CoreUiR.color.gradient_middle),
        colorResource(id = CoreUiR.color.gradient_end)
    )
)

/**
 * Ends on gradient_middle, the same color loginEndBrush starts with, so the two bands meet without
 * a visible edge.
 */
@Composable
fun loginStartBrush() = Brush.verticalGradient(
    colors = listOf(
        colorResource(id = CoreUiR.color.toolbar_background),
        colorResource(id = CoreUiR.color.gradient_middle)
    )
)
