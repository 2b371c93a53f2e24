/*
 * Holds the screen's fixed composable content as lambda properties of one object, so each property
 * is a single instance that every caller receives unchanged. None of the lambdas takes parameters
 * or reads state. Each one resolves its strings, colors and drawables through resource lookups
 * whenever it composes. Sizes come from the sdp and textSdp extensions. The receiver type of each
 * lambda decides where it fits: LazyItemScope for lazy list items, RowScope for button content,
 * and no receiver for dialog and section slots.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Composable lambdas shared by the operators screen.
 */
object ComposableSingletonsOperatorsScreenKt {

    /**
     * Draws one OperatorsScreenSkeleton placeholder as a lazy list item; secondSkeletonItem below
     * has the same body, so both render the same placeholder.
     */
    val firstSkeletonItem: @Composable LazyItemScope.() -> Unit = {
        OperatorsScreenSkeleton()
    }

    val secondSkeletonItem: @Composable LazyItemScope.() -> Unit = {
        OperatorsScreenSkeleton()
    }

    /**
     * A 10.sdp vertical gap typed as a LazyItemScope extension, so it can be passed wherever a
     * lazy list item's content is expected.
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.sdp))
    }

    /**
     * Lays out, in row order, an icon, a 10.sdp gap and a bold 10.textSdp label. The label's 5.sdp
     * vertical padding adds to the row's height. With a null contentDescription, accessibility
     * services skip the icon and use the label as the button's text.
     */
    val operatorsButtonContent: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.ic_operators_button), contentDescription = null)
        Spacer(Modifier.width(10.sdp))
        Text(
            text = stringResource(R.string.operators_button_label),
            modifier = Modifier.padding(vertical = 5.sdp),
            color = colorResource(CoreR.color.button_label_text),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }

    /**
     * Sets a size of 12.textSdp, larger than the button label, but no padding, so any spacing must
     * come from the slot that hosts it.
     */
    val sectionTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.operators_section_title),
            color = colorResource(CoreR.color.section_title_text),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }

    val sectionImage: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_operators_section), contentDescription = null)
    }

    /**
     * No color is given, so Material Text falls back to the LocalContentColor provided by the
     * enclosing button.
     */
    val infoDialogButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.operators_info_dialog_button),
            fontFamily = defaultFontFamily
        )
    }

    /**
     * The fixed 30.sdp size keeps the icon the same size whatever the size of the drawable.
     */
    val infoDialogIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(CoreR.drawable.ic_info_dialog),
            contentDescription = null,
            modifier = Modifier.size(30.sdp)
        )
    }

    /**
     * No fontSize is set, so the size comes from the surrounding LocalTextStyle.
     */
    val infoDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.operators_info_dialog_title),
            color = colorResource(CoreR.color.dialog_text),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }

    /**
     * Like the other dialog button texts, this sets no color and takes it from the enclosing
     * button.
     */
    val confirmDialogConfirmText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.operators_confirm_dialog_confirm),
            fontFamily = defaultFontFamily
        )
    }

    val confirmDialogDismissText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.operators_confirm_dialog_dismiss),
            fontFamily = defaultFontFamily
        )
    }

    val confirmDialogIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_confirm_dialog),
            contentDescription = null,
            modifier = Modifier.size(30.sdp)
        )
    }

    val confirmDialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.operators_confirm_dialog_title),
            color = colorResource(CoreR.color.dialog_text),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }

    /**
     * Uses the same color as the title but no bold weight, which sets the message apart from the
     * heading.
     */
    val confirmDialogMessage: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.operators_confirm_dialog_message),
            color = colorResource(CoreR.color.dialog_text),
            fontFamily = defaultFontFamily
        )
    }
}
