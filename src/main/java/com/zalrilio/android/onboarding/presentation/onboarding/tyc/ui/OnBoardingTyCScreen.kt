/*
 * Draws the terms-and-conditions onboarding step in Compose: a toolbar-wrapped column holding an
 * icon, a title, the terms text and a next button. While OnBoardingTyCState has no terms text, a
 * loading indicator takes its place. The checkbox writes straight into state.accepted, and the
 * button reads that same field to decide whether it is enabled. When the accepted parameter is
 * true, the description and checkbox are hidden and the button is enabled no matter what the state
 * holds.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.loading.Loading
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCState

/**
 * The accepted parameter picks between two layouts: false shows the description and checkbox,
 * while true hides both and switches the button label.
 */
@Composable
fun OnBoardingTyCScreen(
    model: OnBoardingTyCState,
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    accepted: Boolean = false
) {

    OnBoardingToolbar(onBackClick = onBackClick) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            PrimaryIcon()
            Title()
            if (!accepted)
                Description()

            // The terms text and the loader both get weight(1f), so whichever one is shown fills
            // the leftover height and keeps the checkbox and button pinned at the bottom.
            model.termsAndConditions?.let {
                TermsAndCondition(modifier = Modifier.weight(1f), it)
            } ?: kotlin.run {
                Loading(modifier = Modifier.weight(1f))
            }

            if (!accepted)
                AcceptTermsAndConditions(model)

            NextButton(model, accepted, onNextClick)

        }

    }

}

@Composable
private fun AcceptTermsAndConditions(state: OnBoardingTyCState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 14.sdp,
                top = 12.sdp,
                end = 23.sdp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The checkbox stays disabled until termsAndConditions is non-null, so the terms cannot be
        // accepted before they have loaded. Each toggle is assigned directly to state.accepted.
        Checkbox(checked = state.accepted, onCheckedChange = {
            state.accepted = it
        }, enabled = state.termsAndConditions != null, colors = CheckboxDefaults.colors(
            checkedColor = colorResource(id = CoreR.color.checkbox_checked),
            uncheckedColor = colorResource(id = CoreR.color.text_primary),
            checkmarkColor = colorResource(id = CoreR.color.checkbox_checkmark),
            disabledColor = colorResource(id = CoreR.color.checkbox_disabled)
        ))
        Subtitle(
            description = stringResource(id = R.string.tyc_accept_label),
            color = CoreR.color.text_primary,
        )
    }
}

@Composable
private fun Description() {
    Subtitle(
        description = stringResource(id = R.string.tyc_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 23.sdp,
                top = 6.sdp,
                end = 23.sdp,
                bottom = 8.sdp
            ),
        color = CoreR.color.text_secondary
    )
}

@Composable
private fun NextButton(
    state: OnBoardingTyCState,
    accepted: Boolean,
    onClick: () -> Unit
) {
    // The button is enabled by either flag. For example, with accepted false it stays disabled
    // until the checkbox sets state.accepted to true. While state.loading is true, the button
    // shows its loading form.
    LoadingButton(
        buttonTitle = stringResource(if (accepted) R.string.tyc_next_accepted else R.string.tyc_next),
        modifier = Modifier.padding(
            start = 23.sdp,
            end = 23.sdp,
            bottom = 21.sdp
        ),
        enabled = accepted || state.accepted,
        onClick = onClick,
        loading = state.loading,
    )
}

@Composable
private fun PrimaryIcon() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.tyc_icon),
            contentDescription = null,
            modifier = Modifier.padding(
                bottom = 12.sdp,
            ),
        )
    }
}

@Composable
private fun TermsAndCondition(modifier: Modifier, text: String) {

    Box(
        modifier = modifier
            .padding(
                horizontal = 23.sdp,
            ),
    ) {
        // A platform TextView is used so that setHtmlText can render the terms as HTML. The
        // factory runs once, while update runs on each recomposition and reapplies the styling and
        // the current text.
        AndroidView(factory = { context ->
            TextView(context)
        }, update = {
            it.apply {
                // The TextView textSize setter takes its value in scaled pixels, so this size
                // follows the user's font scale.
                textSize = 17f
                setTextColor(context.getColorCompat(CoreR.color.text_primary))
                typeface = ResourcesCompat.getFont(context, CoreR.font.body)
                setHtmlText(text)
                // LinkMovementMethod is needed for taps on links in the HTML to open them; without
                // it, the links render but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }
        })
    }
}

@Composable
private fun Title() {
    // This call passes arguments, so it resolves to the imported coreui Title rather than back to
    // this parameterless private function, and there is no recursion.
    Title(
        title = stringResource(id = R.string.tyc_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 23.sdp
            ),
    )
}
