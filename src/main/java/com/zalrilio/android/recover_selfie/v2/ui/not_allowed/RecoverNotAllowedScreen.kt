/*
 * Shows a full-screen message built from a RecoverNotAllowedReason, which supplies the icon,
 * title, description, optional label and button text as resources. The public entry point routes
 * the system back gesture, the toolbar close action and the bottom button to the same onBackPress
 * callback, so every way out behaves alike. The content is a ConstraintLayout: icon, title,
 * description and label stack downward from the top, while the button is pinned separately to the
 * bottom.
 */
package com.zalrilio.android.recover_selfie.v2.ui.not_allowed

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason

@Composable
fun RecoverNotAllowedScreen(reason: RecoverNotAllowedReason, onBackPress: () -> Unit) {
    // While this screen is composed, system back calls onBackPress instead of the default back
    // dispatch.
    BackHandler(onBack = onBackPress)
    RecoverNotAllowedContent(reason, onBackPress)
}

@Composable
private fun RecoverNotAllowedContent(reason: RecoverNotAllowedReason, onBackPress: () -> Unit = {}) {
    CloseGrayToolbar(onClick = onBackPress) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background))
                .padding(horizontal = 21.sdp, vertical = 0.dp)
        ) {
            // Five references are always created, including label, even when reason.label is null
            // and nothing is placed against it.
            val (
                icon,
                title,
                description,
                label,
                acceptButton
            ) = createRefs()

            // The padding comes before constrainAs, so the 100.sdp gap is part of the icon's
            // measured area that sits at the parent's top.
            NotAllowedIcon(icon = reason.icon, modifier = Modifier
                .padding(top = 100.sdp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            Title(title = stringResource(id = reason.title), modifier = Modifier
                .padding(top = 16.sdp)
                .constrainAs(title) {
                    // Linking both start and end to the parent centers each element horizontally,
                    // and each element hangs from the bottom of the one above it.
                    top.linkTo(icon.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            Subtitle(description = stringResource(id = reason.description), modifier = Modifier
                .padding(top = 6.sdp)
                .constrainAs(description) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            // The label is composed only when the reason has one, and nothing else links to it, so
            // leaving it out moves no other element.
            reason.label?.let { stringLabel ->
                Label(labelMessage = stringResource(id = stringLabel), modifier = Modifier
                    .padding(top = 12.sdp)
                    .constrainAs(label) {
                        top.linkTo(description.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            }

            AcceptButton(text = stringResource(id = reason.button), modifier = Modifier
                .constrainAs(
                    acceptButton
                ) {
                    // The button is anchored to the parent's bottom on its own, not chained below
                    // the text column.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, onClick = onBackPress)
        }
    }
}

@Composable
private fun NotAllowedIcon(
    @DrawableRes icon: Int,
    modifier: Modifier
) {
    // The size of 70.sdp applies inside the caller's top padding, so the icon's total height is
    // 170.sdp.
    Image(
        painter = painterResource(id = icon),
        contentDescription = "", modifier = modifier
            .size(70.sdp)
    )
}

@Composable
private fun AcceptButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    LoadingButton(
        buttonTitle = text,
        modifier = modifier.padding(bottom = 18.sdp),
        onClick = onClick
    )
}
