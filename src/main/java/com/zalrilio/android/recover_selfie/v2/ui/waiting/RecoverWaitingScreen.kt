/*
 * Shows a recovery waiting screen whose layout follows the view model's state and whose one-shot
 * events become navigation callbacks. RecoverWaitingScreen collects `viewModel.state` and passes
 * it to RecoverWaitingContent, which picks one composable per state. The approved, expired and
 * rejected layouts share the RecoverScreenLayout scaffold. The waiting layout builds its own
 * scrolling column with notification and warning boxes. On every ON_START the screen re-reads the
 * notification setting and calls `viewModel.init(email)` again.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting

import com.zalrilio.android.core.models.ServerError
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.areNotificationsEnabled
import com.zalrilio.android.core.util.getNotificationSettingsIntent
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.LabelWithIcon
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.event.collectEvents
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.recover_selfie.R as RecoverR
import com.zalrilio.android.recover_selfie.v2.ui.start.SubtitleText
import com.zalrilio.android.recover_selfie.v2.ui.start.TitleText
import com.zalrilio.android.recover_selfie.v2.ui.waiting.state.RecoverWaitingEvent
import com.zalrilio.android.recover_selfie.v2.ui.waiting.state.RecoverWaitingState

// ---------------------------------------------------------------------------
// Shared scaffold
// ---------------------------------------------------------------------------

@Composable
private fun RecoverScreenLayout(
    title: String? = null,
    subtitle: String? = null,
    iconRes: Int? = null,
    iconTint: Color? = null,
    label: String? = null,
    labelIconRes: Int? = null,
    labelBackground: Color = Color.Transparent,
    labelColor: Color = Color.Unspecified,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // Both weighted spacers split the leftover height, so every child sits about a quarter of the
    // way down. With 800 px free, 200 px go above the content and 600 px go between it and the
    // button. The button therefore stays at the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(CoreUiR.color.background))
            .padding(horizontal = 10.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(0.25f))

        // Icon + spacer
        iconRes?.let {
            // The icon and its 20 sdp gap appear together or not at all. The label, title,
            // subtitle and button are likewise skipped when their argument is null, so callers can
            // leave out any part.
            RecoverBigIcon(iconRes, iconTint)
            Spacer(Modifier.height(20.sdp))
        }

        // Label with icon
        if (label != null) LabelWithIcon(
            labelMessage = label,
            icon = labelIconRes,
            backgroundColor = labelBackground,
            textColor = labelColor,
        )

        // Title
        if (title != null) TitleText(text = title)

        // Subtitle
        if (subtitle != null) SubtitleText(text = subtitle)

        // This spacer takes three times the space of the top spacer and pushes the optional button
        // down to the bottom.
        Spacer(Modifier.weight(0.75f))

        // Button
        if (buttonText != null) StateButton(
            buttonTitle = buttonText,
            modifier = Modifier
                .padding(horizontal = 10.sdp, vertical = 16.sdp)
                .height(56.sdp),
            onClick = onButtonClick
        )
    }
}

/**
 * A null tint applies no color filter, so the drawable keeps its own colors. The padding comes
 * after `size`, so the 124 sdp box holds the image in a 104 sdp tall area below a 20 sdp gap.
 */
@Composable
private fun RecoverBigIcon(iconRes: Int, tint: Color? = null) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .size(124.sdp)
            .padding(top = 20.sdp),
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

// ---------------------------------------------------------------------------
// Screen root
// ---------------------------------------------------------------------------

@Composable
fun RecoverWaitingScreen(
    viewModel: RecoverWaitingViewModel,
    email: String,
    onBackPress: () -> Unit,
    onRetry: () -> Unit,
    onError: (List<ServerError>) -> Unit,
    onApproved: () -> Unit,
    goToLanding: () -> Unit,
    goToPinScreen: (String) -> Unit,
    checkNotificationsPermission: () -> Unit
) {
    val context = LocalContext.current
    // This is kept as local state rather than in the view model. The ON_START effect can then
    // refresh it after the user returns from the system notification settings opened by the
    // enable-notifications box.
    var notificationsEnabled by remember { mutableStateOf(areNotificationsEnabled(context)) }

    // Error, retry and landing events go straight to the matching callbacks. EnterPin passes the
    // screen's own `email` parameter, not data from the event. Any other event type is ignored.
    viewModel.eventFlow.collectEvents { event ->
        when (event) {
            is RecoverWaitingEvent.Error -> onError(event.errors)
            is RecoverWaitingEvent.Retry -> onRetry()
            is RecoverWaitingEvent.Landing -> goToLanding()
            is RecoverWaitingEvent.EnterPin -> goToPinScreen(email)
            else -> {}
        }
    }

    // This fires on every start, not only the first. It fires again when the app returns from the
    // background or from the settings activity, so both the notification flag and `viewModel.init`
    // run again each time.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        notificationsEnabled = areNotificationsEnabled(context)
        viewModel.init(email = email)
    }

    // Each new state emission recomposes RecoverWaitingContent and may switch to a different
    // layout.
    val state by viewModel.state.collectAsState()

    // The Boolean passed to `onClose` decides whether `viewModel.flushData()` runs before
    // `onBackPress`. The expired and rejected layouts pass true. The approved and waiting layouts
    // pass false.
    RecoverWaitingContent(
        state = state,
        notificationsEnabled = notificationsEnabled,
        onEnableNotifications = {
            context.startActivity(getNotificationSettingsIntent(context))
        },
        onClose = {
            if (it) viewModel.flushData()
            // onBackPress goes back through the activity's dispatcher. This screen registers no
            // back handler of its own, so system back and close both reach the NavHost pop or the
            // activity finish.
            onBackPress()
        },
        onRetry = viewModel::onRetry,
        onApproved = onApproved,
        checkNotificationsPermission = checkNotificationsPermission,
        onInvalidStatus = viewModel::onInvalidStatus
    )
}

@Composable
private fun RecoverWaitingContent(
    state: RecoverWaitingState,
    notificationsEnabled: Boolean,
    onEnableNotifications: () -> Unit,
    onClose: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onApproved: () -> Unit,
    checkNotificationsPermission: () -> Unit,
    onInvalidStatus: () -> Unit
) {
    // The branch for each state decides which layout shows and which close behavior applies. A
    // state type not listed falls into the `else` branch and draws nothing.
    when (state) {
        is RecoverWaitingState.Approved -> RecoverWaitingApprovedContent(
            onBackPress = { onClose(false) },
            onApproved = onApproved
        )

        is RecoverWaitingState.Expired -> RecoverWaitingExpiredContent(
            onBackPress = { onClose(true) },
            onRetry = onRetry
        )

        is RecoverWaitingState.Rejected -> RecoverWaitingRejectedContent(
            onBackPress = { onClose(true) },
            onRetry = onRetry
        )

        is RecoverWaitingState.Loading -> RecoverWaitingLoading()

        is RecoverWaitingState.Waiting -> {
            // This call sits directly in the composition of the Waiting branch. It runs every time
            // this branch composes, including when `notificationsEnabled` changes.
            checkNotificationsPermission()
            RecoverWaitingPendingContent(
                onBackPress = { onClose(false) },
                notificationsEnabled = notificationsEnabled,
                onEnableNotifications = onEnableNotifications
            )
        }

        is RecoverWaitingState.Invalid -> {
            // The spinner stays visible while `onInvalidStatus` is called from the composition of
            // this branch. The call repeats each time the Invalid branch recomposes.
            RecoverWaitingLoading()
            onInvalidStatus()
        }

        else -> {}
    }
}

// ---------------------------------------------------------------------------
// State composables
// ---------------------------------------------------------------------------

@Composable
private fun RecoverWaitingPendingContent(
    onBackPress: () -> Unit = {},
    notificationsEnabled: Boolean = true,
    onEnableNotifications: () -> Unit = {}
) {
    // The waiting layout does not use RecoverScreenLayout. It needs vertical scrolling and two
    // extra boxes under the text, which the shared scaffold cannot hold.
    CloseGrayToolbar(onClick = onBackPress) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(CoreUiR.color.background))
                .padding(horizontal = 10.sdp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // The label uses the warning color for its text and the same color at 10% alpha for
            // its background. No label icon is passed.
            LabelWithIcon(
                labelMessage = stringResource(RecoverR.string.recover_waiting_pending_label).uppercase(),
                backgroundColor = colorResource(CoreUiR.color.warning).copy(alpha = 0.1f),
                textColor = colorResource(CoreUiR.color.warning),
            )

            RecoverBigIcon(RecoverR.drawable.ic_recover_pending)

            TitleText(text = stringResource(RecoverR.string.recover_waiting_pending_title))

            SubtitleText(text = stringResource(RecoverR.string.recover_waiting_pending_subtitle))

            Spacer(modifier = Modifier.weight(1f))

            // The enable box, with 10 sdp gaps above and below, appears only while notifications
            // are off. Turning them on in settings and coming back removes it through the ON_START
            // refresh.
            if (!notificationsEnabled) {
                Spacer(Modifier.height(10.sdp))
                EnableNotificationsBox(onClick = onEnableNotifications)
                Spacer(Modifier.height(10.sdp))
            }
            // The warning box is always shown in the waiting state, whatever the notification
            // setting.
            WaitingWarningBox()

            Spacer(Modifier.height(16.sdp))
        }
    }
}

/**
 * Closing from here passes false, so no data is flushed. The button calls the caller's
 * `onApproved` directly, without going through the view model.
 */
@Composable
private fun RecoverWaitingApprovedContent(
    onBackPress: () -> Unit,
    onApproved: () -> Unit
) {
    CloseGrayToolbar(onClick = onBackPress) {
        RecoverScreenLayout(
            title = stringResource(RecoverR.string.recover_waiting_approved_title),
            subtitle = stringResource(RecoverR.string.recover_waiting_approved_subtitle),
            iconRes = RecoverR.drawable.ic_recover_approved,
            iconTint = null,
            label = stringResource(RecoverR.string.recover_waiting_approved_label).uppercase(),
            labelIconRes = RecoverR.drawable.ic_label_approved,
            labelBackground = colorResource(CoreUiR.color.success).copy(alpha = 0.25f),
            labelColor = colorResource(CoreUiR.color.success_dark),
            buttonText = stringResource(RecoverR.string.recover_waiting_approved_button),
            onButtonClick = onApproved
        )
    }
}

@Composable
private fun RecoverWaitingExpiredContent(
    onBackPress: () -> Unit,
    onRetry: () -> Unit
) {
    CloseGrayToolbar(onClick = onBackPress) {
        // The highlight text is loaded separately and inserted as a format argument into the
        // subtitle string.
        val highlight = stringResource(RecoverR.string.recover_waiting_expired_highlight)
        RecoverScreenLayout(
            title = stringResource(RecoverR.string.recover_waiting_expired_title),
            subtitle = stringResource(RecoverR.string.recover_waiting_expired_subtitle, highlight),
            iconRes = RecoverR.drawable.ic_recover_error,
            iconTint = colorResource(CoreUiR.color.text_primary),
            label = stringResource(RecoverR.string.recover_waiting_expired_label).uppercase(),
            labelIconRes = RecoverR.drawable.ic_label_error,
            labelBackground = colorResource(CoreUiR.color.error).copy(alpha = 0.25f),
            labelColor = colorResource(CoreUiR.color.error_dark),
            buttonText = stringResource(RecoverR.string.recover_waiting_expired_button),
            onButtonClick = onRetry
        )
    }
}

/**
 * This matches the expired layout in icon, tint and error colors. Only the strings differ, and
 * this subtitle takes no format argument. Its button also goes to `viewModel.onRetry`.
 */
@Composable
private fun RecoverWaitingRejectedContent(
    onBackPress: () -> Unit,
    onRetry: () -> Unit
) {
    CloseGrayToolbar(onClick = onBackPress) {
        RecoverScreenLayout(
            title = stringResource(RecoverR.string.recover_waiting_rejected_title),
            subtitle = stringResource(RecoverR.string.recover_waiting_rejected_subtitle),
            iconRes = RecoverR.drawable.ic_recover_error,
            iconTint = colorResource(CoreUiR.color.text_primary),
            label = stringResource(RecoverR.string.recover_waiting_rejected_label).uppercase(),
            labelIconRes = RecoverR.drawable.ic_label_error,
            labelBackground = colorResource(CoreUiR.color.error).copy(alpha = 0.25f),
            labelColor = colorResource(CoreUiR.color.error_dark),
            buttonText = stringResource(RecoverR.string.recover_waiting_rejected_button),
            onButtonClick = onRetry
        )
    }
}

@Composable
private fun RecoverWaitingLoading() {
    // The composition loads asynchronously from the core raw resource. Until it is ready, the
    // value is null and LottieAnimation draws nothing, leaving only the background.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.loading,
        ),
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(CoreUiR.color.background)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IterateForever loops the animation for as long as a loading or invalid state keeps this
        // composable on screen.
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier.size(130.sdp),
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * The background is applied before the padding, so the 10% warning tint and rounded corners cover
 * the 20 sdp padding too.
 */
@Composable
private fun WaitingWarningBox(modifier: Modifier = Modifier) {
    val colorI = colorResource(CoreUiR.color.warning)
    Row(
        modifier = modifier
            .background(colorI.copy(alpha = 0.1f), RoundedCornerShape(10.sdp))
            .padding(20.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(4.sdp)
    ) {

        // The weight lets the text column take all the width left over by the fixed 24 sdp icon.
        // Long text wraps instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The highlight string is loaded first and passed as the format argument of the bold
            // title. Both lines use the same warning color as the icon tint.
            Text(
                text = stringResource(
                    RecoverR.string.recover_waiting_warning_title,
                    stringResource(RecoverR.string.recover_waiting_warning_highlight)
                ),
                color = colorI,
                fontSize = 12.ssp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(6.sdp))
            Text(
                text = stringResource(RecoverR.string.recover_waiting_warning_message),
                color = colorResource(id = CoreUiR.color.warning_text),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Start
            )

        }


        // The icon is separated from the text by 8 sdp: 4 from `spacedBy` plus its own 4 sdp start
        // padding.
        Image(
            painter = painterResource(CoreUiR.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.sdp)
                .size(24.sdp),
            colorFilter = ColorFilter.tint(colorI)
        )
    }
}

/**
 * Clicking the button runs `onEnableNotifications`, which opens the system notification settings.
 * The box disappears only after the next ON_START finds notifications enabled.
 */
@Composable
private fun EnableNotificationsBox(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .background(colorResource(CoreUiR.color.notifications_box_background), RoundedCornerShape(10.sdp))
            .padding(18.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(RecoverR.string.recover_waiting_notifications_message),
            color = colorResource(CoreUiR.color.text_primary),
            fontSize = 13.ssp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )

        // This 10 sdp gap separates the centered message from the button under it.
        Spacer(
            modifier = Modifier.height(10.sdp)
        )

        StateButton(
            buttonTitle = stringResource(RecoverR.string.recover_waiting_notifications_button),
            onClick = onClick
        )

    }
}
