/*
 * Lays out a denied-access screen with a header pinned to the top and a two-button row pinned to
 * the bottom, both centered horizontally and inset by 20 on each side. The two click callbacks
 * pass straight through to the buttons and default to doing nothing.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.linkaccounts.R

@Composable
internal fun LinkAccountDeniedAccessScreen(
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {}
) {
    ConstraintLayout(
        Modifier
            .padding(horizontal = 20.sdp)
            .fillMaxWidth()
    ) {
        // The header and the button row each get their own reference, which constrainAs uses to
        // attach them to the parent.
        val (iconRef, bottomRef) = createRefs()

        LinkAccountHeader(
            modifier = Modifier
                .padding(top = 100.sdp)
                .constrainAs(iconRef) {
                    // The link has no margin, so the 100 top padding above alone sets the header's
                    // gap from the top edge.
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            titleTextRes = R.string.link_account_denied_access_title,
            subtitleTextRes = R.string.link_account_denied_access_subtitle,
            iconRes = R.drawable.link_account_denied_access_icon,
            isError = false
        )

        LinkAccountBottomDoubleButton(
            modifier = Modifier
                .padding(bottom = 40.sdp)
                .constrainAs(bottomRef) {
                    // The link has no margin, so the 40 bottom padding above alone sets the
                    // buttons' gap from the bottom edge.
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            acceptTextRes = R.string.link_account_denied_access_first_button,
            onContinueClick = onFirstClick,
            cancelTextRes = R.string.link_account_denied_access_second_button,
            onCancelClick = onSecondClick
        )
    }
}
