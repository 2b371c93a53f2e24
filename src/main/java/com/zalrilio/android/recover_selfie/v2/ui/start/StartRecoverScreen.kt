/*
 * Starts an account-recovery flow with an image, title, subtitle and a Next button that calls the
 * view model. One-shot events from the view model's eventFlow become navigation callbacks,
 * activity launches or a bottom sheet, while its state flow drives only the button's loading flag.
 * Two activity-result launchers feed results back: a successful video-selfie result calls
 * emitWaiting on the view model, and the invalid-token warning can route to email input. Back
 * either exits or, when sheetBackEnabled, opens a confirmation dialog whose cancel button exits.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start

import androidx.compose.material.ExperimentalMaterialApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.MaterialAlertDialog
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.util.showSheet
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StartRecoverScreen(
    viewModel: StartRecoverViewModel,
    sheetBackEnabled: Boolean,
    goToInputEmail: () -> Unit,
    onLaunchWaiting: (String) -> Unit,
    onLaunchAtm: (AtmRecoverData) -> Unit,
    onNotAllowed: (RecoverNotAllowedReason) -> Unit,
    onError: (errors: List<ServerError>) -> Unit,
    onBackPress: () -> Unit,
) {

    // Starts hidden and is only shown when a RecoverOptions event arrives; skipHalfExpanded means
    // the sheet has no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    // Controls FinishRecoverDialog: the sheet back handler sets it, and OK or dismiss clears it.
    var isOpen by remember { mutableStateOf(false) }

    // Default back behaviour, used when the conditional handler below is not composed.
    BackHandler { onBackPress() }

    // Only RESULT_OK moves on, by asking the view model to emit its waiting event; a cancelled
    // selfie leaves the screen as it is.
    val videoSelfieLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.emitWaiting()
    }

    // Any other result code, including a cancel, is ignored.
    val invalidTokenLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // custom result code returned by the invalid token warning
        if (it.resultCode == 6554) goToInputEmail()
    }

    // Composed after the handler above, so while present it gets back presses first, because the
    // dispatcher calls the most recently added enabled callback. Back then opens the dialog
    // instead of leaving.
    if (sheetBackEnabled) {
        BackHandler { isOpen = true }
    }

    // Read during composition because the event handlers below need a Context to build intents and
    // strings.
    val context = LocalContext.current
    // Maps each event to exactly one reaction; Thales is handled as a no-op.
    viewModel.eventFlow.collectEvents {
        when (it) {
            is StartRecoverEvent.RecoverOptions -> {
                scope.showSheet(sheetState)
            }

            is StartRecoverEvent.Atm -> onLaunchAtm(it.data)
            is StartRecoverEvent.NotAllowed -> onNotAllowed(it.reason)
            is StartRecoverEvent.Waiting -> onLaunchWaiting(it.email)
            is StartRecoverEvent.VideoSelfie -> {
                // The event supplies a function that builds the Intent from the context; its
                // result arrives in videoSelfieLauncher.
                videoSelfieLauncher.launch(it.intentProvider(context))
            }
            is StartRecoverEvent.Thales -> {}
            is StartRecoverEvent.InvalidToken -> showInvalidTokenWarning(context, invalidTokenLauncher)
            is StartRecoverEvent.Error -> onError(it.errors)
        }
    }

    // Only isLoading is read from the state; it disables progress on the button while the view
    // model works.
    val state by viewModel.state.collectAsState()
    StartRecoverContent(
        isLoading = state.isLoading,
        onBack = onBackPress,
        onNext = viewModel::onNext,
    )

    // Shown only after a back press while sheetBackEnabled was true.
    if (isOpen) {
        FinishRecoverDialog(
            onConfirm = { isOpen = false },
            onCancel = onBackPress,
        )
    }
}

/**
 * Builds a warning modal with a resend button and launches it through the launcher passed in, so
 * the result reaches invalidTokenLauncher in the screen.
 */
private fun showInvalidTokenWarning(
    context: Context,
    dialogLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    val title = context.getString(R.string.pio_recover_token_rejected)
    val description = context.getString(R.string.dsp_recover_token_rejected)
    val actionButton = context.getString(R.string.btn_resend)
    // isCancelable is passed as false alongside the rejected-token title and description.
    val intent = WarningModalActivity.createIntent(
        context,
        title,
        description,
        primaryButtonTitle = actionButton,
        isCancelable = false
    )
    dialogLauncher.launch(intent)
}

@Composable
private fun StartRecoverContent(
    isLoading: Boolean,
    onBack: () -> Unit = {},
    onNext: () -> Unit = {}
) {

    CloseGrayToolbar(onClick = onBack) {

        // Scrollable so the content stays reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = CoreR.color.background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Together with the spacer below, this splits free height equally, so the image and
            // texts sit between the two spacers and the button is placed after the second.
            Spacer(modifier = Modifier.weight(1.0f))

            val title = stringResource(id = R.string.start_recover_title)
            val description = stringResource(id = R.string.start_recover_subtitle)

            StartRecoverImage()
            TitleText(text = title)
            SubtitleText(text = description)

            Spacer(modifier = Modifier.weight(1.0f))

            NextButton(
                loading = isLoading,
                onClick = onNext
            )
        }
    }
}

@Composable
private fun StartRecoverImage(
    modifier: Modifier = Modifier,
) {
    // Crop fills the given size and may trim the image edges instead of letterboxing it.
    Image(
        painter = painterResource(id = R.drawable.ic_recover_start),
        contentDescription = "",
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxSize()
    )
}

@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    loading: Boolean,
    onClick: () -> Unit
) {
    // Sizes use sdp and textSdp units from the core UI module, with a 56 sdp button height.
    LoadingButton(
        buttonTitle = stringResource(id = R.string.rtb_next),
        modifier = modifier
            .padding(horizontal = 20.sdp, vertical = 16.sdp)
            .height(56.sdp),
        loading = loading,
        primary = true,
        textSize = 16.textSdp,
        onClick = onClick
    )
}

@Composable
private fun FinishRecoverDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Dismissing outside the buttons runs onConfirm too, so it only closes the dialog; just the
    // negative button calls onCancel and leaves the screen.
    MaterialAlertDialog(
        title = stringResource(R.string.asr_ecancel),
        message = stringResource(R.string.asr_eunfinished),
        positiveButtonTitle = stringResource(R.string.btn_ok),
        onPositiveButtonClick = onConfirm,
        onDismiss = onConfirm,
        negativeButtonTitle = stringResource(R.string.btn_cancel),
        onNegativeButtonClick = onCancel
    )
}

/**
 * The default modifier carries the padding, so a caller passing its own modifier loses that
 * padding unless it adds it back.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier.padding(top = 20.sdp, start = 10.sdp, end = 10.sdp),
    text: String,
    color: Color = colorResource(id = CoreR.color.title_text),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 19.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * As with TitleText, a custom modifier replaces the default top and side padding.
 */
@Composable
fun SubtitleText(
    modifier: Modifier = Modifier.padding(top = 8.sdp, start = 10.sdp, end = 10.sdp),
    text: String,
    color: Color = colorResource(id = CoreR.color.subtitle_text),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
