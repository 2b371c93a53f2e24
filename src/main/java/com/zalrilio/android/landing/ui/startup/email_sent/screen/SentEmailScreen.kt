/*
 * Shows a screen confirming that an email was sent to the user's address, with a bottom sheet for
 * resending it. SentEmailScreen holds the sheet state, a coroutine scope and the context, reacts
 * to the view model's events and wraps SentEmailContent in a modal bottom sheet layout. The
 * content column stacks an icon, a title, a bordered section with the address and a text button
 * that opens the sheet, then a button pinned to the bottom. Resend taps in the sheet go to the
 * view model, and a later ResendSuccess event closes the sheet and shows a toast, while errors are
 * handed to the caller's onError.
 */
package com.zalrilio.android.landing.ui.startup.email_sent.screen

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.util.hideSheet
import com.zalrilio.android.coreui.view.compose.util.showSheet
import com.zalrilio.android.landing.R as LandingR
import com.zalrilio.android.landing.ui.startup.email_sent.state.SentEmailEvent
import com.zalrilio.android.landing.ui.startup.email_sent.viewmodel.SentEmailViewModel
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui.PreRegisterResendContent
import kotlinx.coroutines.CoroutineScope

/**
 * System back, the toolbar close icon and the sheet's edit-email action all call onBackClick,
 * while the bottom button calls onCloseClick. The sheet state and coroutine scope are remembered
 * once here and shared by the event handler, the sheet's accept action and the content's
 * forgot-email action, so all three act on the same sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SentEmailScreen(
    viewModel: SentEmailViewModel,
    userEmail: String,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onError: (errors: List<*>) -> Unit = {}
) {
    BackHandler(onBack = onBackClick)
    // skipHalfExpanded set to true removes the half-expanded stop, so the sheet moves only between
    // hidden and fully expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Error events pass their errors list unchanged to onError, and ResendSuccess events close the
    // sheet and show a toast through handleResendSuccess.
    viewModel.events.collectEvents { event ->
        when (event) {
            is SentEmailEvent.Error -> {
                onError(event.errors)
            }

            is SentEmailEvent.ResendSuccess -> {
                handleResendSuccess(coroutineScope, bottomSheetState, context)
            }
        }
    }
    // The sheet's controls are enabled only while the view model's state reads false, and that
    // state is read again on each recomposition of the sheet content. Only the sheet's top corners
    // are rounded, by 12 sdp, and its bottom corners stay square.
    ModalBottomSheetLayout(
        sheetContent = {
            PreRegisterResendContent(
                email = userEmail,
                enabled = !viewModel.state.collectAsState().value,
                onAcceptClick = { coroutineScope.hideSheet(bottomSheetState) },
                onResendClick = viewModel::resendEmail,
                onEditEmail = onBackClick
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.sdp,
            topEnd = 12.sdp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        sheetBackgroundColor = colorResource(id = R.color.bottomSheetBackground)
    ) {
        // The content gets only the address and callbacks, and its forgot-email action opens the
        // shared sheet through the remembered scope.
        SentEmailContent(
            email = userEmail,
            onBackClick = onBackClick,
            onOpenEmailClick = onCloseClick,
            onForgotEmailClick = { coroutineScope.showSheet(bottomSheetState) }
        )
    }
}

@Composable
private fun SentEmailContent(
    email: String,
    onBackClick: () -> Unit = {},
    onOpenEmailClick: () -> Unit = {},
    onForgotEmailClick: () -> Unit = {}
) = CloseGrayToolbar(
    onClick = onBackClick
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.screenBackground))
            .padding(horizontal = 21.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding on a Spacer with no size applies on every side, so 4 sdp here leaves an 8 sdp
        // gap, and 8 sdp below leaves 16.
        Spacer(modifier = Modifier.padding(4.sdp))
        SentIcon()
        Spacer(modifier = Modifier.padding(8.sdp))
        Title(
            title = stringResource(id = LandingR.string.appTagline),
            modifier = Modifier.fillMaxWidth()
        )
        // With 18 sdp on each side, this gap is 36 sdp tall.
        Spacer(modifier = Modifier.padding(18.sdp))
        SentEmailSection(email, onForgotEmailClick)
        OpenEmailButton(onOpenEmailClick)
    }
}

@Composable
private fun SentEmailSection(
    email: String,
    onForgotEmailClick: () -> Unit
) {
    // A percent corner shape takes 15% of the shorter side, so a section 160 sdp tall and 300 wide
    // gets 24 sdp corners. Because padding comes after the border, the text sits 16 sdp inside the
    // line.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .border(
                width = 1.sdp,
                color = colorResource(id = R.color.sectionBorder),
                shape = RoundedCornerShape(percent = 15)
            )
            .padding(16.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Subtitle(description = stringResource(id = LandingR.string.versionLabel))
        Spacer(modifier = Modifier.padding(8.sdp))
        EmailLabel(email = email)
        Spacer(modifier = Modifier.padding(4.sdp))
        ForgotEmailTextButton(onForgotEmailClick)
    }
}

@Composable
private fun ForgotEmailTextButton(onClick: () -> Unit = {}) {
    // The label comes from sentEmailTextButtonContent, and the 4 sdp padding is added around the
    // button.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .padding(4.sdp),
        content = sentEmailTextButtonContent
    )
}

@Composable
private fun OpenEmailButton(onClick: () -> Unit = {}) {
    // As the column's last child, this box fills the height the earlier children leave, so
    // BottomCenter pins the button 18 sdp above the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // This button is always enabled and is not tied to the view model's state.
        LoadingButton(
            buttonTitle = stringResource(id = LandingR.string.deeplinkErrorTitle),
            modifier = Modifier.padding(bottom = 18.sdp),
            enabled = true,
            onClick = onClick
        )
    }
}

@Composable
private fun EmailLabel(email: String) {
    // The address is drawn bold at 16 textSdp and centered in the section.
    Text(
        text = email,
        modifier = Modifier,
        color = colorResource(id = R.color.emailLabelText),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SentIcon() {
    Box(
        modifier =
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The image box is 52 sdp square, and the 4 sdp start padding leaves a 48 by 52 sdp area
        // for the drawing.
        Image(
            modifier =
            Modifier
                .size(52.sdp)
                .padding(start = 4.sdp),
            painter = painterResource(id = LandingR.drawable.splashBackground),
            contentDescription = ""
        )
    }
}

// Closes the resend sheet and confirms the resent email with a short toast.
@OptIn(ExperimentalMaterialApi::class)
private fun handleResendSuccess(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    context: Context
) {
    // This function runs outside composition, so it works with the scope, sheet state and context
    // that SentEmailScreen captured and passes in.
    coroutineScope.hideSheet(sheetState)
    Toast.makeText(context, context.getString(LandingR.string.deeplinkErrorMessage), Toast.LENGTH_SHORT).show()
}
