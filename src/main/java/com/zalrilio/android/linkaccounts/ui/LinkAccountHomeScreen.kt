/*
 * Shows a full-screen layout that pins an error-styled header near the top and a two-button footer
 * near the bottom. Both click callbacks are passed straight to the footer, and each defaults to a
 * no-op so callers can leave either one out.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.linkaccounts.R

@Composable
fun LinkAccountHomeScreen(
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {

    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 20.sdp)
            .fillMaxSize()
    ) {
        // One reference per child, so the header and footer can be constrained apart from each
        // other.
        val (header, footer) = createRefs()
        LinkAccountHeader(
            Modifier
                .padding(top = 100.sdp)
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            titleTextRes = R.string.m,
            subtitleTextRes = R.string.l,
            iconRes = R.drawable.a,
            isError = true
        )

        LinkAccountBottomDoubleButton(
            Modifier
                .padding(bottom = 40.sdp)
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            acceptTextRes = R.string.k,
            onContinueClick = onPrimaryClick,
            cancelTextRes = R.string.j,
            onCancelClick = onSecondaryClick,
        )

    }
}
