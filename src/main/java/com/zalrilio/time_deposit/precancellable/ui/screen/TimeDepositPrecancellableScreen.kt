/*
 * Renders the early-cancellation screen of a time deposit from one
 * TimeDepositPrecancellableUiModel and reports user actions through callbacks, holding no state of
 * its own. The model's state picks what fills the toolbar area: a skeleton while loading, or the
 * simulated cancellation (title, detail rows and a slide-to-confirm control) on success.
 * Confirming passes the simulation's id out through onConfirmClick. The error snackbar and the
 * navigation to the congrats screen are both driven by other fields of the same model, so the
 * caller only needs to update the model.
 */
package com.zalrilio.time_deposit.precancellable.ui.screen

import com.zalrilio.android.core.models.ServerError
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R as AndroidCoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.mate.ui.slide_to_confirm.SlideToConfirm
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.ui.screen.TransparentStatusBar
import com.zalrilio.time_deposit.common.ui.screen.ErrorSnackBarContent
import com.zalrilio.time_deposit.common.ui.screen.ColumnTimeDepositContainer
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositSimulateCancelModel
import com.zalrilio.time_deposit.precancellable.ui.model.TimeDepositPrecancellableState
import com.zalrilio.time_deposit.precancellable.ui.model.TimeDepositPrecancellableUiModel

/**
 * Each state change is handled by emitting a new model, and the screen recomposes from it. Leaving
 * errorState and congratsModel null means no snackbar and no navigation.
 */
@Composable
fun TimeDepositPrecancellableScreen(state: TimeDepositPrecancellableUiModel,
                                    onBackClick: () -> Unit,
                                    onConfirmClick: (String) -> Unit,
                                    goToTimeDepositCongrats: (TimeDepositCongratsModel) -> Unit,
                                    handleError: (List<ServerError>) -> Unit) {
    TransparentStatusBar()

    // The background colour is applied before statusBarsPadding, so it fills the area behind the
    // status bar while all children start below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = AndroidCoreUiR.color.screen_background))
            .statusBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // This is the first child of the Box, so the image is drawn underneath the toolbar and the
        // snackbar.
        BackgroundImage(painter = painterResource(id = R.drawable.time_deposit_precancellable_background))
        // Only this inner box is kept clear of the navigation bar, so the background image can
        // extend under it.
        Box(modifier = Modifier.navigationBarsPadding(), contentAlignment = Alignment.Center) {
            CloseToolbar(
                iconTintRes = AndroidCoreUiR.color.toolbar_icon,
                onClick = onBackClick,
                backgroundColorRes = AndroidCoreUiR.color.toolbar_background,
            ) {
                // Any state other than Loading or Success leaves the toolbar body empty, though
                // the close button and the snackbar are still shown.
                Crossfade(targetState = state.state, label = "") { screenState ->
                    when (screenState) {
                        is TimeDepositPrecancellableState.Loading -> TimeDepositPrecancellableSkeleton()
                        is TimeDepositPrecancellableState.Success -> {
                            TimeDepositPrecancellableContent(
                                model = screenState.timeDepositSimulateCancelModel,
                                showButtonLoading = state.showButtonLoading,
                                onConfirmClick
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        // This is the last child of the outer Box, so the snackbar is drawn on top of the content.
        // handleError receives the server errors it carries.
        ErrorSnackBarContent(state.errorState, handleError)
    }
    // This runs in an effect keyed on the congrats model, so goToTimeDepositCongrats is called once
    // for each non-null congrats model rather than on every recomposition.
    state.congratsModel?.let { congratsModel ->
        LaunchedEffect(congratsModel) {
            goToTimeDepositCongrats(congratsModel)
        }
    }
}

/**
 * The title and buttonTitle fields are string resource ids, resolved here. The id is what the
 * slider sends when the user confirms.
 */
@Composable
private fun TimeDepositPrecancellableContent(model: TimeDepositSimulateCancelModel, showButtonLoading: Boolean, onConfirmClick: (String) -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
        Title(
            Modifier.padding(start = 16.sdp, end = 16.sdp, bottom = 16.sdp), stringResource(model.title)
        )
        Details(modifier = Modifier, details = model.details)
        // The weighted spacer takes all the leftover height, which pins the slider to the bottom
        // of the column whatever the number of detail rows.
        Spacer(modifier = Modifier.weight(1f))
        // The showButtonLoading flag becomes the slider's loading state through the isEnabled
        // parameter.
        SlideToConfirmContent(
            label = stringResource(model.buttonTitle),
            isEnabled = showButtonLoading,
            value = model.id,
            onConfirm = onConfirmClick
        )
    }
}

/**
 * The image is decorative, so it has no content description. Crop scales it to the full width and
 * trims any overflow.
 */
@Composable
private fun BackgroundImage(painter: Painter) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

/**
 * The confirm callback ignores the slider's own result and always passes the value captured here,
 * so the caller gets the simulation id.
 */
@Composable
private fun SlideToConfirmContent(label: String, isEnabled: Boolean, value: String, onConfirm: (String) -> Unit) {
    SlideToConfirm(
        modifier = Modifier.padding(16.sdp),
        firstText = label.uppercase(),
        loading = isEnabled,
        onConfirm = {
            onConfirm(value)
        })
}

@Composable
private fun Title(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = AndroidCoreUiR.color.title_text),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * The padding applies only to the wrapping Box. The inner container receives the caller's modifier
 * without that padding.
 */
@Composable
private fun Details(modifier: Modifier, details: List<TimeDepositContainerModel>) {
    Box(
        modifier = modifier
            .padding(
                top = 8.sdp,
                start = 16.sdp,
                end = 16.sdp,
                bottom = 16.sdp,
            ),
        contentAlignment = Alignment.Center
    ) {
        ColumnTimeDepositContainer(
            modifier = modifier,
            model = details
        )
    }
}
