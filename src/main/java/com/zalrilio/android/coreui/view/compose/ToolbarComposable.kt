/*
 * Builds Compose screens that place a flat top app bar above the caller's content inside a
 * Scaffold. BackToolbar, CloseToolbar and CloseGrayToolbar each fix a navigation icon and forward
 * the rest to BaseToolbar. BaseToolbar lays out an optional icon button, an optional bold title
 * and optional trailing actions in one row. The Scaffold passes its inner padding to the content
 * lambda, which should apply it so content does not sit under the bar.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R

/**
 * Of the three wrappers, only this one forwards a plain title string as well as a resource; the
 * icon tint defaults to toolbar_icon_tint, and passing null leaves the icon untinted.
 */
@Composable
fun BackToolbar(@StringRes titleRes: Int? = null, title : String? = null, @ColorRes backgroundColorRes: Int = R.color.toolbar_background, @ColorRes iconTintRes: Int? = R.color.toolbar_icon_tint,
                onClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    BaseToolbar(titleRes = titleRes, title = title, backgroundColorRes = backgroundColorRes, navigationIconRes = R.drawable.ic_toolbar_back,
        iconTintRes = iconTintRes, onNavigationClick = onClick, content = content)
}

/**
 * Forwards no plain-string title, so a title appears only when titleRes is given.
 */
@Composable
fun CloseToolbar(@StringRes titleRes: Int? = null, @ColorRes backgroundColorRes: Int = R.color.toolbar_background,
                 onClick: () -> Unit, @ColorRes iconTintRes: Int? = R.color.toolbar_icon_tint, content: @Composable (PaddingValues) -> Unit) {
    BaseToolbar(titleRes = titleRes, backgroundColorRes = backgroundColorRes, navigationIconRes = R.drawable.ic_toolbar_close,
        iconTintRes = iconTintRes, onNavigationClick = onClick, content = content)
}

/**
 * Passes a null tint so the gray close drawable keeps its own colours, and offers no tint
 * parameter.
 */
@Composable
fun CloseGrayToolbar(@StringRes titleRes: Int? = null, @ColorRes backgroundColorRes: Int = R.color.toolbar_background,
                 onClick: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    BaseToolbar(titleRes = titleRes, backgroundColorRes = backgroundColorRes, navigationIconRes = R.drawable.ic_toolbar_close_gray,
        iconTintRes = null, onNavigationClick = onClick, content = content)
}

/**
 * The modifier applies only to the TopAppBar, not to the Scaffold or the content. A null
 * backgroundColorRes gives a transparent bar.
 */
@Composable
fun BaseToolbar(modifier: Modifier = Modifier, @StringRes titleRes: Int? = null, title : String? = null, @ColorRes textColorRes: Int = R.color.toolbar_text,
                @ColorRes backgroundColorRes: Int? = R.color.toolbar_background, @DrawableRes navigationIconRes: Int? = null,
                @ColorRes iconTintRes: Int? = null, onNavigationClick: () -> Unit = {}, actions: @Composable (() -> Unit)? = null,
                contentDescription: String? = null, content: @Composable (PaddingValues) -> Unit) {
    // Zero elevation draws the bar without a shadow, and the Scaffold background is transparent as
    // well.
    Scaffold(topBar = {
        TopAppBar(
            modifier = modifier,
            backgroundColor = backgroundColorRes?.let { colorResource(it) } ?: Color.Transparent,
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 6.sdp, top = 5.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon button is drawn only when navigationIconRes is non-null, and it carries
                // the test tag "toolbarBack" whichever icon is shown.
                navigationIconRes?.let {
                    IconButton(
                        onClick = onNavigationClick,
                        modifier = Modifier.testTag("toolbarBack")
                    ) {
                        // Uses one description string for every icon, and applies a tint only when
                        // iconTintRes is non-null.
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = stringResource(R.string.toolbar_navigation_icon_description),
                            modifier = Modifier.padding(6.dp),
                            colorFilter = iconTintRes?.let { ColorFilter.tint(colorResource(it)) }
                        )
                    }
                }
                // titleRes takes precedence: with both titleRes and title "Foo" set, the resource
                // text is shown.
                if (titleRes != null || title != null) {
                    // clearAndSetSemantics drops the title text from accessibility semantics, so
                    // screen readers get only contentDescription, or nothing when it is null.
                    Text(
                        modifier = Modifier.padding(start = 16.sdp).clearAndSetSemantics{ if (contentDescription != null) this@clearAndSetSemantics.contentDescription=contentDescription},
                        text = titleRes?.let { stringResource(it) } ?: title ?: "",
                        color = colorResource(textColorRes),
                        fontSize = 16.textSdp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                }
                // The weighted spacer takes the leftover width, pushing actions to the trailing
                // edge.
                Spacer(Modifier.weight(1f))
                // Actions are emitted inside the Row, so several actions lay out horizontally
                // after the spacer.
                actions?.invoke()
            }
        }
    }, backgroundColor = Color.Transparent, content = content)
}
