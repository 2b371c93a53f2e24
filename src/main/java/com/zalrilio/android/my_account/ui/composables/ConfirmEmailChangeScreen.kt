/*
 * Shows the result of confirming an email change by switching on a ConfirmEmailChangeState: a
 * shimmer placeholder while loading, or one icon, title, description and button layout on success
 * or error. ConfirmEmailChangeScreen owns the full-screen column, and the helpers are ColumnScope
 * extensions, so their weighted spacers share that column's free height. Success texts all come
 * from string resources, while the error description is the message carried by the state. The same
 * onClick drives the button in both outcomes.
 */
package com.zalrilio.android.my_account.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.android.my_account.R as AccountR
import com.zalrilio.android.my_account.ui.model.ConfirmEmailChangeState

/**
 * onClick defaults to a no-op, so the button does nothing unless a handler is passed.
 */
@Composable
internal fun ConfirmEmailChangeScreen(
    state: ConfirmEmailChangeState,
    onClick: () -> Unit = {},
) {
    // The background and the 23-sdp side padding sit on this column, so they apply in every state,
    // including states with no content.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
            .padding(horizontal = 23.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any state other than these three leaves the column empty, showing only its background
        // colour.
        when (state) {
            is ConfirmEmailChangeState.Loading -> SkeletonContent()
            is ConfirmEmailChangeState.Success -> SuccessContent(onClick)
            is ConfirmEmailChangeState.Error -> ErrorContent(state.message, onClick)
            else -> Unit
        }
    }
}

@Composable
private fun ColumnScope.SkeletonContent() {
    // Each box stands in for a part of ScreenContent and is painted with the brush that
    // ShimmerAnimation supplies. They are a 70-sdp circle for the icon (RoundedCornerShape(100) is
    // a percentage, so the corners meet), bars for the title and description, and a bar for the
    // button.
    ShimmerAnimation { rowShimmerBrush ->
        Spacer(modifier = Modifier.weight(1f))
        // Icon skeleton – circle
        Box(
            modifier =
            Modifier
                .size(70.sdp)
                .background(rowShimmerBrush, RoundedCornerShape(100)),
        )
        Spacer(modifier = Modifier.size(16.sdp))
        // Title skeleton
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.sdp)
                .background(
                    rowShimmerBrush,
                    RoundedCornerShape(4.sdp),
                ).height(35.sdp),
        )
        Spacer(modifier = Modifier.size(12.sdp))
        // Description skeleton
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.sdp)
                .background(
                    rowShimmerBrush,
                    RoundedCornerShape(4.sdp),
                ).height(70.sdp),
        )
        // Paired with the weight(1f) spacer at the top, as in ScreenContent, so the loading layout
        // keeps the same vertical split as the loaded one.
        Spacer(modifier = Modifier.weight(1f))
        // Button skeleton
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.sdp)
                .background(
                    rowShimmerBrush,
                    RoundedCornerShape(6.sdp),
                ).height(37.sdp),
        )
        Spacer(modifier = Modifier.size(24.sdp))
    }
}

/**
 * Every text here is a fixed resource, so the success screen does not depend on any data from the
 * state.
 */
@Composable
private fun ColumnScope.SuccessContent(onClick: () -> Unit) =
    ScreenContent(
        iconRes = AccountR.drawable.ic_success_envelope,
        title = stringResource(AccountR.string.confirm_email_change_success_title),
        description = stringResource(AccountR.string.confirm_email_change_success_description),
        buttonText = stringResource(AccountR.string.confirm_email_change_success_button),
        onClick = onClick,
    )

/**
 * Only the description varies: it shows the message from the error state as given, while the title
 * and button label stay fixed resources.
 */
@Composable
private fun ColumnScope.ErrorContent(
    message: String,
    onClick: () -> Unit,
) = ScreenContent(
    iconRes = AccountR.drawable.ic_error_triangle,
    title = stringResource(AccountR.string.confirm_email_change_error_title),
    description = message,
    buttonText = stringResource(AccountR.string.confirm_email_change_error_button),
    onClick = onClick,
)

@Composable
private fun ColumnScope.ScreenContent(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // This spacer and the one before the button both have weight 1f, so they split the leftover
    // height equally. The icon, title and description are centred in the space above the button,
    // and the button stays near the bottom, 24 sdp above the edge.
    Spacer(modifier = Modifier.weight(1f))
    PrimaryIcon(iconRes)
    Spacer(modifier = Modifier.size(16.sdp))
    Title(
        title = title,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(modifier = Modifier.size(10.sdp))
    Description(description)
    Spacer(modifier = Modifier.weight(1f))
    LoadingButton(
        buttonTitle = buttonText,
        onClick = onClick,
    )
    Spacer(modifier = Modifier.size(24.sdp))
}

/**
 * The image sits centred in a full-width box. Its contentDescription is null, so accessibility
 * services pass over it and the title carries the meaning.
 */
@Composable
private fun PrimaryIcon(
    @DrawableRes iconRes: Int,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(size = 70.sdp),
        )
    }
}

/**
 * The text fills the full width so that TextAlign.Center centres each wrapped line of a long
 * message.
 */
@Composable
private fun Description(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.text_secondary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
