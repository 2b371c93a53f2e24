package com.zalrilio.android.companies.onboarding.ui.invitation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Represents a customizable toolbar component for the invitation screen.
 *
 * This composable displays a toolbar with a title and a back button.
 *
 * @param title The text displayed in the toolbar.
 * @param onBackPress Callback triggered when the back button is pressed.
 * @param modifier Optional [Modifier] for styling the toolbar.
 */
@Composable
internal fun InvitationToolbar(
    title: String,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children, so the title is centered on the full width rather than shifted
    // by the back button.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Overrides the Box's center alignment to pin the button to the start edge.
        IconButton(
            onClick = onBackPress,
            modifier = Modifier.align(Alignment.CenterStart),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = CoreUiR.string.content_description_back),
                    modifier = Modifier.padding(6.sdp),
                )
            },
        )

        // Taking 80% of the width, centered by the Box, leaves 10% free on each side. The title is
        // drawn after the back button, so it sits above it where they overlap.
        Text(
            text = title,
            color = OnBoardingTheme.colorsBase.textPrimary,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            fontSize = 13.textSdp,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(
                    horizontal = 4.sdp,
                ).clearAndSetSemantics {
                    // Replaces the text's own semantics with just the title as content
                    // description, so screen readers announce it as a single label with no merged
                    // or extra text semantics.
                    contentDescription = title
                },
        )
    }
}
