/*
 * Shows the empty state for linked accounts as a full-screen ConstraintLayout with a header pinned
 * near the top and a single button pinned near the bottom, both centred horizontally. Tapping the
 * button calls the onClick passed in.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.linkaccounts.R

/**
 * onClick defaults to an empty lambda, so the button does nothing unless a caller supplies a
 * handler.
 */
@Composable
fun LinkedAccountEmptyStateScreen(onClick: () -> Unit = {}) {

    // The background comes before the padding, so the colour also fills the 20.sdp side margins.
    ConstraintLayout(
        modifier = Modifier
            .background(colorResource(id = color.background))
            .padding(horizontal = 20.sdp)
            .fillMaxSize()
    ) {
        // There are two references, one for each child, so that each can be anchored on its own.
        val (firstItem, secondItem) = createRefs()
        LinkAccountHeader(
            modifier = Modifier
                .padding(top = 100.sdp)
                .constrainAs(firstItem) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            titleTextRes = R.string.linked_accounts_empty_title,
            subtitleTextRes = R.string.linked_accounts_empty_description,
            iconRes = R.drawable.ic_linked_accounts_empty,
            isError = true
        )

        LinkAccountBottomSingleButton(
            modifier = Modifier
                .padding(bottom = 40.sdp)
                .constrainAs(secondItem) {
                    // The button's padded box is anchored to the parent bottom, which leaves a
                    // 40.sdp gap under it.
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            buttonTextRes = R.string.linked_accounts_empty_button,
            onContinueClick = onClick
        )
    }
}
