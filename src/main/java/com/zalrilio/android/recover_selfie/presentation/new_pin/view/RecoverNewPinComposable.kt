/*
 * Draws a PIN entry screen with a toolbar, title, dot stepper, rules button and pin pad, all built
 * from a RecoverNewPinUiModel passed in by the caller. RecoverNewPinScreen keeps no state of its
 * own. It reads the model's fields and passes user input, such as pin pad actions, back clicks,
 * rule requests and dialog answers, to caller lambdas. Event fields are read through
 * getContentIfNotConsumed during composition, and any content they yield triggers the matching
 * callback, so the caller handles navigation, toasts, errors and the invalid-PIN flow.
 */
package com.zalrilio.android.recover_selfie.presentation.new_pin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.core.R
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.CustomDialog
import com.zalrilio.android.coreui.view.compose.DotStepperContent
import com.zalrilio.android.coreui.view.compose.ErrorSnackbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.pinpad.PinPad
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.recover_atm.R.string
import com.zalrilio.android.recover_selfie.domain.model.RecoverSuccessToastUiModel
import com.zalrilio.android.recover_selfie.presentation.new_pin.viewmodel.RecoverNewPinViewModel
import com.intuit.sdp.R.dimen

/**
 * Builds the back-confirmation dialog from string resources and hands both button callbacks
 * straight to CustomDialog. The positive label comes from the core module, and the other texts
 * come from the recover_atm resources.
 */
@Composable
private fun GoBackDialog(
    onGoBackConfirm: () -> Unit,
    onGoBackCancel: () -> Unit,
) {
    val title = stringResource(string.recoverText05)
    val message = stringResource(string.recoverText04)
    val positive = stringResource(R.string.dialogConfirm)
    val negative = stringResource(string.recoverText07)

    CustomDialog(title, message, positive, negative, onGoBackConfirm, onGoBackCancel)
}

/**
 * A single button whose bottom padding comes from an sdp dimension resource, so the spacing scales
 * with screen size.
 */
@Composable
private fun SeeRules(
    onSeeRules: () -> Unit
) {
    Button(
        onClick = onSeeRules,
        modifier = Modifier.padding(bottom = dimensionResource(dimen._8sdp)),
        content = {
            val text = stringResource(string.recoverText02)
            Text(text = text)
        },
    )
}

/**
 * Every callback defaults to a no-op and stepLabel defaults to an empty string, so previews can
 * pass only currentState.
 */
@Composable
fun RecoverNewPinScreen(
    currentState: RecoverNewPinViewModel.RecoverNewPinUiModel,
    stepLabel: () -> String = { "" },
    onSeeRules: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onPinPadAction: (PinPadAction) -> Unit = {},
    onGoBackConfirm: () -> Unit = {},
    onGoBackCancel: () -> Unit = {},
    onHandleError: (List<*>) -> Unit = {},
    onShowMainActivity: () -> Unit = {},
    onShowToast: (RecoverSuccessToastUiModel) -> Unit = {},
    onShowLanding: () -> Unit = {},
    onShowInvalidPin: (String) -> Unit = {},
    onShowConfirmationPin: (String) -> Unit = {},
    onGoBack: () -> Unit = {},
) {
    // Both one-shot values are read once into locals, so the same result drives the stepper's
    // isDone flag and the later snackbar or invalid-PIN callback.
    val invalidPin = currentState.showInvalidPin?.getContentIfNotConsumed()

    val error = currentState.showError?.getContentIfNotConsumed()

    BaseToolbar(
        navigationIconRes = currentState.toolbarIcon,
        backgroundColorRes = color.toolbarBackground,
        onNavigationClick = onBackClick,
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(color.screenBackground)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title(title = currentState.title, modifier = Modifier.padding(top = 20.sdp))
            // isDone is true when either an invalid PIN or an error was taken from the state in
            // this composition.
            DotStepperContent(
                steps = currentState.totalSteps,
                currentStepText = stepLabel,
                isDone = invalidPin != null || error != null,
                modifier = Modifier.padding(top = 18.sdp)
            )
            // weight(1f) makes this column fill the height left below the stepper, and
            // Arrangement.Bottom pins the rules button and pin pad to the screen bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                SeeRules {
                    onSeeRules()
                }

                PinPad(
                    items = currentState.pinPad,
                    onClick = onPinPadAction,
                    modifier = Modifier.padding(5.sdp)
                )
            }
        }
        // The error value is shown through its toString text.
        error?.let {
            ErrorSnackbar(it.toString())
        }
        // The dialog stays composed while the state holds a request; clearDialogs removes it.
        // Confirm and cancel are passed to the caller.
        if (currentState.showDialog) {
            GoBackDialog(
                onGoBackConfirm = {
                    onGoBackConfirm()
                },
                onGoBackCancel = {
                    onGoBackCancel()
                },

            )
        }
        // Each remaining event is checked in turn, and only the events that yield content fire
        // their callback. showRules reuses onSeeRules, the same callback the rules button calls.
        currentState.handleError?.getContentIfNotConsumed()?.let {
            onHandleError(it)
        }
        currentState.showMainActivity?.getContentIfNotConsumed()?.let {
            onShowMainActivity()
        }
        currentState.showToastModel?.getContentIfNotConsumed()?.let {
            onShowToast(it)
        }
        currentState.showLanding?.getContentIfNotConsumed()?.let {
            onShowLanding()
        }
        currentState.showRules?.getContentIfNotConsumed()?.let {
            onSeeRules()
        }
        currentState.showConfirmationPin?.getContentIfNotConsumed()?.let {
            onShowConfirmationPin(it)
        }
        currentState.goBack?.getContentIfNotConsumed()?.let {
            onGoBack()
        }
        // The invalid PIN string taken at the top is passed on last, after the other events have
        // been handled.
        invalidPin?.let {
            onShowInvalidPin(it)
        }

    }
}
