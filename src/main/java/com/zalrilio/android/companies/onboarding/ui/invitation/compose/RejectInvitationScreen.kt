/*
 * Builds the Compose screen where a user declines a company invitation, optionally with a comment.
 * RejectInvitationScreen collects the view model's bottom-sheet UI state and wraps the form in a
 * modal bottom sheet. The submit button passes the typed text to
 * viewModel.rejectPendingInvitation. The view model then signals back through showRejectLoading,
 * which drives the button's spinner, and through showReject, which opens the sheet whose content
 * can lead home via goToHome. Both signals are read through getContentIfNotConsumed, so the screen
 * acts on each only when it yields a value.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationViewModel
import com.zalrilio.android.companies.onboarding.ui.invitation.RejectInvitationBottomSheet
import com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet.BottomSheetUiModel
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RejectInvitationScreen(
    viewModel: InvitationViewModel,
    onBackPress: () -> Unit,
    goToHome: () -> Unit,
    companyName: String
) {
    val bottomSheetUiState = viewModel.bottomSheetUiState.collectAsState().value
    // The sheet starts hidden, and confirmValueChange always returns false, vetoing state changes
    // the sheet is asked to confirm, such as swipe-to-dismiss, so it is opened only from code.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }
    )
    val coroutineScope = rememberCoroutineScope()
    // The == true check treats a null showReject, or a null content result, as no request. show()
    // is a suspend animation, so it runs in the remembered scope rather than directly in
    // composition.
    if (bottomSheetUiState.showReject?.getContentIfNotConsumed() == true) {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            RejectInvitationBottomSheet(goToHome)
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 20.sdp, topEnd = 20.sdp),
        sheetBackgroundColor = Color.Transparent,
    ) {
        CloseToolbar(backgroundColorRes = R.color.a, onClick = onBackPress) {
            // A bound method reference is passed down, so the layout and its children depend on a
            // plain callback instead of the view model.
            RejectInvitationLayout(
                viewModel::rejectPendingInvitation, bottomSheetUiState, companyName
            )
        }
    }
}

@Composable
private fun RejectInvitationLayout(
    rejectPendingInvitation: (String) -> Unit = {},
    bottomSheetUiState: BottomSheetUiModel,
    companyName: String
) {
    // The gradient from getBackgroundColor starts with the same R.color.a that CloseToolbar uses,
    // so the toolbar and the top of the form share one colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = getBackgroundColor())
            .padding(horizontal = 15.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title()
        Spacer(modifier = Modifier.height(5.sdp))
        Subtitle(companyName)
        Spacer(modifier = Modifier.height(10.sdp))
        Comments(rejectPendingInvitation, bottomSheetUiState)
        Spacer(modifier = Modifier.height(5.sdp))
    }
}

@Composable
private fun Title() {
    Text(
        text = stringResource(R.string.B),
        color = colorResource(id = CoreR.color.X0),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Subtitle(companyName: String) {
    // companyName is supplied as the format argument of the subtitle string.
    Text(
        text = stringResource(R.string.A_companies, companyName),
        color = colorResource(id = CoreR.color.l1),
        fontSize = 12.textSdp,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun Comments(
    rejectPendingInvitation: (String) -> Unit,
    bottomSheetUiState: BottomSheetUiModel
) {
    // The loading flag is remembered across recompositions and changes only when showRejectLoading
    // yields a value. For example, after a true arrives, the button keeps spinning until a later
    // false is delivered.
    var isReportSubmitted by remember { mutableStateOf(false) }
    bottomSheetUiState.showRejectLoading?.getContentIfNotConsumed()?.let {
        isReportSubmitted = it
    }
    // The comment text lives only in this composable's remembered state, not in the view model,
    // and is handed out only when the button is pressed.
    var comments by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    TextField(
        value = comments,
        onValueChange = { comments = it },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.sdp, colorResource(CoreR.color.g0), RoundedCornerShape(10.sdp)),
        textStyle = TextStyle(
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily
        ),
        placeholder = {
            Text(
                text = stringResource(R.string.z),
                fontSize = 12.textSdp,
                fontFamily = defaultFontFamily
            )
        },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        minLines = 10,
        shape = RoundedCornerShape(10.sdp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colorResource(id = CoreR.color.v),
            unfocusedContainerColor = colorResource(id = CoreR.color.v),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
    )

    Spacer(modifier = Modifier.height(5.sdp))
    // The counter has no input cap behind it: the TextField accepts any length. Its colour
    // switches at the limit, so 1024 characters show X0 and 1025 show b1.
    Text(
        text = "${comments.length} / 1024",
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(
            id = if (comments.length <= 1024) {
                CoreR.color.X0
            } else {
                CoreR.color.b1
            }
        ),
        fontSize = 10.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.End
    )
    Spacer(modifier = Modifier.height(10.sdp))
    // The range 0..1024 includes zero, so an empty comment can still be submitted. Text of 1025
    // characters or more disables the button, which together with the counter is the only
    // enforcement of the limit.
    LoadingButton(
        buttonTitle = stringResource(R.string.y), enabled = comments.length in 0..1024,
        loading = isReportSubmitted
    ) {
        // The current text is sent first, and then focus is cleared from the text field.
        rejectPendingInvitation(comments)
        focusManager.clearFocus()
    }
}

/**
 * Brush.verticalGradient runs top to bottom, from this module's R.color.a to the core library's
 * color a.
 */
@Composable
private fun getBackgroundColor(): Brush =
    Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.a),
            colorResource(id = CoreR.color.a)
        )
    )
