/*
 * Renders a pending company invitation screen in Jetpack Compose. InvitationScreen collects two
 * state flows from the Hilt-provided InvitationViewModel and hands them, with the caller's
 * navigation lambdas, to InvitationScreenLayout. InvitationScreenLayout picks one of four things
 * by InvitationState: a skeleton placeholder, the main content, a one-shot navigation effect or a
 * one-shot error effect. MainContent keeps local state for a reject confirmation dialog and a
 * modal bottom sheet, and turns one-shot events from BottomSheetUiModel into a chosen sheet
 * content followed by an animated show. Accept, reject and terms actions go back to the view
 * model, while leaving the screen goes through the lambdas the caller supplies.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.model.CongratsModel
import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.companies.onboarding.ui.invitation.CongratsInvitationBottomSheet
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationState
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationToolbar
import com.zalrilio.android.companies.onboarding.ui.invitation.InvitationViewModel
import com.zalrilio.android.companies.onboarding.ui.invitation.RejectInvitationBottomSheet
import com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet.BottomSheetUiModel
import com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet.BottomSheetUiState
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.MaterialAlertDialog
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp

import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import kotlinx.coroutines.launch

/**
 * Entry point that wires the view model to the layout. Each emission of either flow recomposes the
 * layout with the latest invitation state and bottom sheet model.
 */
@Composable
fun InvitationScreen(
    viewModel: InvitationViewModel = hiltViewModel(),
    onError: (List<ServerError>) -> Unit = {},
    onBackPress: () -> Unit,
    showLoading: () -> Unit,
    goToHome: () -> Unit,
    goToHomeAndUpdateCompanies: () -> Unit,
    goToInformation: (String) -> Unit,
    goToInvalidInvitation: (String, String) -> Unit,
    goToCommentRejectInvitation: (String) -> Unit
) {
    val invitationState by viewModel.invitationUiState.collectAsState()
    val bottomSheetState by viewModel.bottomSheetUiState.collectAsState()

    // The retry callback is bound to goToSwitchAccount, so a congrats sheet dismissed outside the
    // create-account flow ends in that view model call.
    InvitationScreenLayout(
        state = invitationState,
        onError = onError,
        showLoading = showLoading,
        onBackPress = onBackPress,
        onAccept = viewModel::acceptPendingInvitation,
        goToCommentRejectInvitation = goToCommentRejectInvitation,
        onReject = viewModel::rejectPendingInvitation,
        onRetry = viewModel::goToSwitchAccount,
        onTerms = viewModel::onClickTermsAndConditions,
        goToHome = goToHome,
        goToHomeAndUpdateCompanies = goToHomeAndUpdateCompanies::invoke,
        goToInformation = goToInformation,
        goToInvalidInvitation = goToInvalidInvitation,
        bottomSheetState = bottomSheetState
    )
}

/**
 * Every callback has a no-op default, so only state and bottomSheetState must be passed. The view
 * model is not referenced here, which keeps the layout driven purely by its arguments.
 */
@Composable
internal fun InvitationScreenLayout(
    state: InvitationState,
    onError: (List<ServerError>) -> Unit = {},
    showLoading: () -> Unit = {},
    onBackPress: () -> Unit = {},
    onAccept: () -> Unit = {},
    goToCommentRejectInvitation: (String) -> Unit = {},
    onReject: () -> Unit = {},
    onRetry: () -> Unit = {},
    onTerms: () -> Unit = {},
    goToHome: () -> Unit = {},
    goToHomeAndUpdateCompanies: () -> Unit = {},
    goToInformation: (String) -> Unit = {},
    goToInvalidInvitation: (String, String) -> Unit = { _, _ -> },
    bottomSheetState: BottomSheetUiModel
) {
    // Any InvitationState not matched below falls to the empty else branch and composes nothing.
    when (state) {
        is InvitationState.Success -> {
            MainContent(
                model = state.pendingInvitationModel,
                onBackPress = onBackPress,
                showLoading = showLoading,
                onAccept = onAccept,
                goToCommentRejectInvitation = goToCommentRejectInvitation,
                onReject = onReject,
                onRetry = onRetry,
                onTerms = onTerms,
                goToHome = goToHome,
                goToHomeAndUpdateCompanies = goToHomeAndUpdateCompanies,
                goToInformation = goToInformation,
                bottomSheetState = bottomSheetState
            )
        }
        is InvitationState.Loading -> {
            // While loading, only the skeleton is shown, but its back button still works.
            InvitationScreenSkeleton(onBackPress)
        }
        is InvitationState.Error.InvitationExpired -> {
            // This runs in an effect, once per new InvitationExpired state.
            LaunchedEffect(state) {
                // The expired branch composes no UI of its own. It only passes the company name
                // and logo URL on, in that order, to the invalid-invitation destination.
                goToInvalidInvitation(
                    state.pendingInvitationModel.nameCompany,
                    state.pendingInvitationModel.urlLogoCompany
                )
            }
        }
        is InvitationState.Error.Unknown -> {
            // The skeleton stays on screen behind the error so the user can still press back while
            // onError handles the server errors.
            InvitationScreenSkeleton(onBackPress)
            // Like the expired branch, this runs in an effect, once per new Unknown state.
            LaunchedEffect(state) {
                onError(state.errors)
            }
        }
        else -> {}
    }
}

/**
 * Placeholder layout that repeats MainScreenInvitation's gradient, 25.sdp bottom padding and first
 * 30.sdp and 25.sdp spacers. The weighted spacer takes all leftover height, which pins the button
 * placeholders to the bottom.
 */
@Composable
private fun InvitationScreenSkeleton(onBackPress: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(OnBoardingTheme.colors.backgroundGradient))
            .padding(bottom = 25.sdp)
    ) {
        ToolbarSkeleton(onBackPress = onBackPress)
        Spacer(modifier = Modifier.height(height = 30.sdp))
        ImageUserLinkCompanySkeleton()
        Spacer(modifier = Modifier.height(height = 25.sdp))
        TitleSkeleton()
        Spacer(modifier = Modifier.height(height = 8.sdp))
        DescriptionSkeleton()
        Spacer(modifier = Modifier.weight(weight = 1F))
        ButtonsSkeleton()
    }
}

@Composable
private fun ColumnScope.ToolbarSkeleton(onBackPress: () -> Unit = {}) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = { onBackPress() }
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }
        ViewSkeleton(
            modifier = Modifier
                .width(width = 140.sdp)
                .height(height = 12.sdp)
        )
    }
}

@Composable
private fun ColumnScope.ImageUserLinkCompanySkeleton() {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ViewSkeleton(
            modifier = Modifier
                .size(38.sdp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(5.sdp))
        DotsSkeleton()
        ViewSkeleton(
            modifier = Modifier
                .size(30.sdp)
                .clip(CircleShape)
        )
        DotsSkeleton()
        ViewSkeleton(
            modifier = Modifier
                .size(38.sdp)
                .clip(CircleShape)
        )
    }
}

@Composable
private fun RowScope.DotsSkeleton() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.sdp)
    ) {
        // Four 5.sdp squares with 5.sdp gaps give a row 4*5 + 3*5 = 35.sdp wide.
        repeat(4) { ViewSkeleton(modifier = Modifier.size(5.sdp)) }
    }
}

@Composable
private fun ColumnScope.TitleSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ViewSkeleton(
            modifier = Modifier
                .width(width = 200.sdp)
                .height(height = 14.sdp)
        )
        Spacer(modifier = Modifier.height(height = 5.sdp))
        ViewSkeleton(
            modifier = Modifier
                .width(width = 170.sdp)
                .height(height = 14.sdp)
        )
    }
}

@Composable
private fun ColumnScope.DescriptionSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 1.sdp),
        verticalArrangement = Arrangement.spacedBy(2.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Five 250 by 10 sdp bars with 2.sdp gaps plus 1.sdp top padding make the block 5*10 + 4*2
        // + 1 = 59.sdp tall.
        repeat(5) {
            ViewSkeleton(
                modifier = Modifier
                    .height(height = 10.sdp)
                    .width(width = 250.sdp)
            )
        }
    }
}

@Composable
private fun ColumnScope.ButtonsSkeleton() {
    Row(
        modifier = Modifier.padding(horizontal = 20.sdp),
        horizontalArrangement = Arrangement.spacedBy(10.sdp),
        verticalAlignment = Alignment.Bottom
    ) {
        // With equal .3 weights, each placeholder gets a third of the row width left after the two
        // 10.sdp gaps.
        ButtonInvitationSkeleton(modifier = Modifier.weight(.3F))
        ButtonInvitationSkeleton(modifier = Modifier.weight(.3F))
        ButtonInvitationSkeleton(modifier = Modifier.weight(.3F))
    }
}

@Composable
private fun ButtonInvitationSkeleton(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ViewSkeleton(
                modifier = Modifier
                    .height(50.sdp)
                    .fillMaxWidth()
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.height(5.sdp))
            ViewSkeleton(
                modifier = Modifier
                    .height(12.sdp)
                    .width(50.sdp)
            )
        }
    }
}

@Composable
private fun BottomSheetLayout(
    state: BottomSheetUiState?,
    model: PendingInvitationModel,
    goToHomeAndUpdateCompanies: () -> Unit = {},
    goToHome: () -> Unit = {},
    onRetry: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    if (state != null) {
        when (state) {
            BottomSheetUiState.Congrats -> {
                // The button hides the sheet and then navigates home with a company refresh. The
                // hide is launched and not awaited, so navigation starts while the sheet animates.
                // On dismiss, the create-account flow goes to the same destination, and any other
                // flow calls onRetry.
                CongratsBottomSheet(
                    model = model.congratsModel,
                    onClick = {
                        onHide()
                        goToHomeAndUpdateCompanies()
                    },
                    onDismiss = {
                        (if (model.isCreateAccount) goToHomeAndUpdateCompanies else onRetry).invoke()
                    }
                )
            }
            BottomSheetUiState.Reject -> {
                // The reject sheet receives only goToHome, so its one exit leads home without a
                // company refresh.
                RejectInvitationBottomSheet(goToHome)
            }
            else -> {}
        }
    }
}

@Composable
private fun CongratsBottomSheet(
    model: CongratsModel,
    onClick: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    CongratsInvitationBottomSheet(
        model.icon,
        model.title,
        model.subtitle,
        model.titleButton,
        { onClick() },
        { onDismiss() }
    )
}

@Composable
private fun MainContent(
    model: PendingInvitationModel,
    onBackPress: () -> Unit,
    showLoading: () -> Unit,
    onAccept: () -> Unit = {},
    goToCommentRejectInvitation: (String) -> Unit = {},
    onReject: () -> Unit = {},
    onRetry: () -> Unit = {},
    onTerms: () -> Unit = {},
    goToHome: () -> Unit = {},
    goToHomeAndUpdateCompanies: () -> Unit = {},
    goToInformation: (String) -> Unit = {},
    bottomSheetState: BottomSheetUiModel
) {
    // Selects which sheet body is drawn. It is kept across recompositions and is not cleared when
    // the sheet hides, so the last choice stays in place until the next event.
    var bottomSheetUiState by remember { mutableStateOf<BottomSheetUiState?>(null) }
    // Rejecting HalfExpanded and setting skipHalfExpanded leaves the sheet only two resting
    // states, Hidden and Expanded.
    val stateBottomSheet = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // show and hide are suspending animations, so they run in this composition-bound scope, which
    // is cancelled when MainContent leaves the composition.
    val scope = rememberCoroutineScope()
    var showAlertReject by remember { mutableStateOf(false) }
    // The content is set before the show animation is launched, so the sheet slides in with the
    // right body already chosen.
    val openBottomSheet: (BottomSheetUiState) -> Unit = {
        bottomSheetUiState = it
        scope.launch { stateBottomSheet.show() }
    }
    val closeAlert = { showAlertReject = false }
    val openAlert = { showAlertReject = true }
    // Confirming and dismissing both reset showAlertReject.
    if (showAlertReject) {
        RejectAlertDialog(
            onAccept = {
                closeAlert()
                if (model.isCreateAccount) {
                    // In the create-account flow, confirming goes to the comment screen with the
                    // company name instead of rejecting at once. In the other flow, confirming
                    // calls onReject directly.
                    goToCommentRejectInvitation(model.nameCompany)
                } else {
                    onReject()
                }
            },
            onDismiss = closeAlert
        )
    }
    // Each event is read once, so a sheet opens only once per emission
    if (bottomSheetState.showCongrats?.getContentIfNotConsumed() == true) {
        openBottomSheet(BottomSheetUiState.Congrats)
    }
    // If both events are pending in one composition, both branches run. bottomSheetUiState ends as
    // Reject and the sheet shows the reject body, though show is launched twice.
    if (bottomSheetState.showReject?.getContentIfNotConsumed() == true) {
        openBottomSheet(BottomSheetUiState.Reject)
    }

    // The sheet background is transparent inside 20.sdp top corners, so whatever the sheet
    // composables draw forms the visible surface.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetLayout(
                state = bottomSheetUiState,
                model = model,
                goToHomeAndUpdateCompanies = goToHomeAndUpdateCompanies,
                goToHome = goToHome,
                onRetry = onRetry,
                onHide = { scope.launch { stateBottomSheet.hide() } }
            )
        },
        sheetState = stateBottomSheet,
        sheetShape = RoundedCornerShape(topStart = 20.sdp, topEnd = 20.sdp),
        sheetBackgroundColor = Color.Transparent
    ) {
        // isCreateAccount picks the layout. MainScreenCreateAccount takes its arguments positionally,
        // so their order matters.
        if (model.isCreateAccount) {
            MainScreenCreateAccount(
                onBackPress,
                onAccept,
                openAlert,
                onTerms,
                goToInformation,
                model,
                showLoading
            )
        } else {
            // Neither layout receives onReject directly. Both get openAlert, so rejecting always
            // passes through RejectAlertDialog first.
            MainScreenInvitation(
                model = model,
                onBack = onBackPress,
                onAccept = onAccept,
                onReject = openAlert
            )
        }
    }
}

@Composable
private fun MainScreenInvitation(
    model: PendingInvitationModel,
    onBack: () -> Unit,
    onAccept: () -> Unit = {},
    onReject: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(OnBoardingTheme.colors.backgroundGradient))
            .padding(bottom = 25.sdp)
    ) {
        InvitationToolbar(
            model.nameCompany,
            onBack
        )
        Spacer(modifier = Modifier.height(height = 30.sdp))
        ImageUserLinkCompany(
            urlLogo = model.urlLogoCompany
        )
        Spacer(modifier = Modifier.height(height = 25.sdp))
        Title(title = model.nameCompany)
        Spacer(modifier = Modifier.height(height = 5.sdp))
        // Title and Description both format nameCompany into their string resources.
        Description(description = model.nameCompany)
        Spacer(modifier = Modifier.weight(weight = 1F))
        Buttons(onAccept = onAccept, onReject = onReject)
    }
}

@Composable
private fun RejectAlertDialog(
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) {
    MaterialAlertDialog(
        stringResource(R.string.reject_invitation_dialog_title),
        stringResource(R.string.reject_invitation_dialog_message),
        stringResource(R.string.reject_invitation_dialog_confirm),
        onAccept,
        onDismiss,
        stringResource(R.string.reject_invitation_dialog_cancel),
        onDismiss
    )
}

@Composable
private fun ColumnScope.Title(title: String) {
    Text(
        modifier = Modifier.padding(horizontal = 20.sdp),
        text = stringResource(id = R.string.invitation_title, title),
        color = OnBoardingTheme.colorsBase.onSurface,
        fontSize = 16.ssp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ColumnScope.Description(description: String) {
    Text(
        modifier = Modifier.padding(horizontal = 15.sdp),
        text = stringResource(id = R.string.invitation_description, description),
        color = OnBoardingTheme.colorsBase.onSurface,
        fontSize = 14.ssp,
        textAlign = TextAlign.Center,
        lineHeight = 15.ssp
    )
}

@Composable
private fun ColumnScope.ImageUserLinkCompany(urlLogo: String) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconUser()
        Spacer(modifier = Modifier.width(5.sdp))
        Dots(OnBoardingTheme.colorsBase.primary)
        IconLink()
        Dots(OnBoardingTheme.colors.zalrilioSecondary)
        Spacer(modifier = Modifier.width(5.sdp))
        ImageCompany(urlLogo = urlLogo)
    }
}

@Composable
private fun RowScope.Dots(backgroundColor: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.sdp)
    ) {
        repeat(4) {
            Box(
                modifier = Modifier
                    .background(
                        color = backgroundColor,
                        shape = CircleShape
                    )
                    .size(5.sdp)
            )
        }
    }
}

@Composable
private fun RowScope.ImageCompany(urlLogo: String) {
    Card(shape = CircleShape) {
        AsyncImage(
            model = urlLogo,
            contentDescription = null,
            modifier = Modifier.size(38.sdp),
            contentScale = ContentScale.Crop,
            error = painterResource(id = R.drawable.ic_company_default)
        )
    }
}

@Composable
private fun RowScope.IconLink() {
    Card(
        shape = CircleShape,
        backgroundColor = OnBoardingTheme.colorsBase.primary.copy(alpha = .1F),
        elevation = 0.sdp
    ) {
        Icon(
            imageVector = Icons.Filled.Link,
            contentDescription = null
        )
    }
}

@Composable
private fun RowScope.IconUser() {
    // Person icon on a circular Card with default elevation and colors.
    Card(shape = CircleShape) {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null
        )
    }
}

@Composable
private fun ColumnScope.Buttons(
    onAccept: () -> Unit = {},
    onReject: () -> Unit = {}
) {
    Row(
        modifier = Modifier.padding(horizontal = 35.sdp),
        horizontalArrangement = Arrangement.spacedBy(15.sdp),
        verticalAlignment = Alignment.Bottom
    ) {
        ButtonInvitation(
            onClick = { onReject() },
            icon = R.drawable.ic_reject_invitation,
            text = R.string.invitation_reject,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = OnBoardingTheme.colorsBase.surface,
                contentColor = Color.White
            ),
            modifier = Modifier.weight(.3F)
        )
        ButtonInvitation(
            onClick = { onAccept() },
            icon = R.drawable.ic_accept_invitation,
            text = R.string.invitation_accept,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = OnBoardingTheme.colorsBase.primary,
                contentColor = Color.White
            ),
            modifier = Modifier.weight(.3F)
        )
    }
}

@Composable
fun ButtonInvitation(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors()
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Button(
            modifier = Modifier
                .height(height = 50.sdp)
                .fillMaxWidth(),
            shape = CircleShape,
            enabled = enabled,
            elevation = ButtonDefaults.elevation(disabledElevation = 2.dp),
            colors = colors,
            onClick = { onClick() }
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(5.sdp))
        // The label always uses textPrimary, whatever colors are passed for the button.
        Text(
            text = stringResource(id = text),
            color = OnBoardingTheme.colorsBase.textPrimary,
            fontWeight = FontWeight.Bold
        )
    }
}
