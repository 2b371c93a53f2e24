/*
 * Draws the video selfie onboarding screen from a VideoSelfieState and hands every user action to
 * callbacks supplied by the caller. OnBoardingVideoSelfieContent stacks a weighted frame area over
 * a fixed-height footer. The frame function draws the rounded cut-out and also returns an extra
 * height that the footer adds to its base height, so the two stay in step. The footer shows one of
 * four variants chosen from the state: the initial view, a five-second preparation countdown, a
 * recording bar with the phrase to read, or retake and confirm buttons once a video exists. The
 * progress bars animate on their own from a target set in a LaunchedEffect, and only the
 * preparation bar reports completion, through onTimerFinish.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.util.rippleClickable
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieState
import kotlin.math.roundToInt

/**
 * Formats a progress fraction of a millisecond duration as "00:SS". The duration is divided by
 * 1000 as an Int before conversion, so 5500 ms counts as 5 seconds.
 */
@Composable
private fun calculateTimer(duration: Int, progress: Float, isReverse: Boolean): String {
    val seconds = (duration / 1000).toFloat()
    // Reduces to progress * seconds. With duration 5000 and progress 0.3, elapsed is 1.5, which
    // rounds to 2 forward, or 3.5 rounded to 4 when reversed.
    val elapsed = progress * 100 * seconds / 100
    val time = (if (isReverse) seconds - elapsed else elapsed).roundToInt()
    // Single-digit values get a leading zero, so 4 becomes "00:04" and 12 stays "00:12".
    return "00:${if (time.toString().length > 1) time.toString() else "0$time"}"
}

@Composable
private fun videoSelfieFrame(
    modifier: Modifier,
    isFinished: Boolean,
    isRecording: Boolean,
    onPlayPauseClick: () -> Unit,
): Float {
    // The same pixel value goes to VideoSelfieBox as its height and, divided by four, back to the
    // caller as the footer's extra height, so the cut-out's bottom edge and the footer top move
    // together.
    val radius = with(LocalDensity.current) { 70.sdp.toPx() }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        VideoSelfieBox(radius, isFinished)
        // The play/pause control appears only once a video exists, which is what the caller passes
        // as isFinished.
        if (isFinished) {
            PlayPauseButton(isRecording, onPlayPauseClick)
        }
    }
    // extra height handed to the footer while no video has been recorded yet
    return if (isFinished) 0F else radius / 4
}

@Composable
private fun FooterDescriptionText(modifier: Modifier, text: String) {
    // Bottom alignment keeps the text next to whatever follows it in the footer column when the
    // weighted slot is taller than the text.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        AutoSizeText(
            text = text,
            fontSizeRange = FontSizeRange(8.ssp, 16.ssp, 1.ssp),
            maxLines = 3,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.footer_description_text),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily
        )
    }
}

@Composable
private fun FooterRoundColumnContainer(content: @Composable ColumnScope.() -> Unit) {
    // The first padding is an outer margin that the background does not cover, and the second sits
    // inside the rounded background, so swapping them would change which area is painted. The Int
    // 18 sets the corner radius as a percentage of the shape's size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.sdp, end = 16.sdp, bottom = 18.sdp)
            .background(colorResource(R.color.footer_container_background), RoundedCornerShape(18))
            .padding(vertical = 24.sdp, horizontal = 21.sdp),
        content = content
    )
}

@Composable
fun InitialFooter(
    isChecked: Boolean,
    onCheckPermissionClick: () -> Unit,
    onStartRecordingClick: () -> Unit
) {
    // One button serves two steps: while isChecked is false it asks for permission, and once it is
    // true it starts recording.
    FooterRoundColumnContainer {
        // description
        FooterDescriptionText(
            modifier = Modifier.weight(1F),
            text = stringResource(OnboardingR.string.video_selfie_description)
        )

        // button
        StateButton(
            buttonTitle = stringResource(OnboardingR.string.video_selfie_start_recording),
            onClick = { if (isChecked) onStartRecordingClick() else onCheckPermissionClick() }
        )
    }
}

@Composable
private fun PlayPauseButton(isPlaying: Boolean, onClick: () -> Unit) {
    // The icon shows pause while isPlaying is true and play otherwise, and no content description
    // is set.
    Image(
        painter = painterResource(
            if (isPlaying) OnboardingR.drawable.ic_video_selfie_pause else OnboardingR.drawable.ic_video_selfie_play
        ),
        contentDescription = null,
        modifier = Modifier
            .size(70.sdp)
            .rippleClickable { onClick() }
    )
}

@Composable
fun PreRecordingProgress(duration: Int, onAnimationFinish: () -> Unit) {
    // The bar starts full at 1, so the first frame shows a full bar. The LaunchedEffect below then
    // drops the target to 0, and the bar drains linearly over duration milliseconds.
    var progress by remember { mutableStateOf(1f) }
    // finishedListener fires when the animation reaches its target, which is how the caller learns
    // the countdown is over.
    val progressAnimation by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(duration, easing = LinearEasing),
        visibilityThreshold = 0.001f,
        finishedListener = { onAnimationFinish() }
    )

    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // No isVisible is passed, so the timer is not reversed. Because progress falls from 1 to
        // 0, the shown value still falls, from 5 to 0 for the 5000 ms used by
        // PrepareRecordingFooter.
        RecordingTimerText(
            textColor = colorResource(R.color.pre_recording_progress),
            backgroundColor = colorResource(R.color.pre_recording_timer_background),
            duration = duration,
            progress = progressAnimation
        )
        LinearProgressIndicator(
            progress = progressAnimation,
            modifier = Modifier
                .fillMaxWidth()
                .height(14.sdp)
                .clip(RoundedCornerShape(6.sdp)),
            color = colorResource(R.color.pre_recording_progress),
            backgroundColor = colorResource(R.color.progress_track)
        )
    }

    // Keyed on Unit, this runs once each time the composable enters composition. The remembered
    // state also resets then, so leaving and re-entering restarts the countdown.
    LaunchedEffect(Unit) {
        progress = 0f
    }
}

@Composable
fun PrepareRecordingFooter(onTimerFinish: () -> Unit) {
    // The preparation length is fixed at 5000 ms here and does not depend on the state's recording
    // duration.
    FooterRoundColumnContainer {
        // description
        FooterDescriptionText(
            modifier = Modifier.weight(1F),
            text = stringResource(OnboardingR.string.video_selfie_prepare_recording)
        )

        // recording progress
        PreRecordingProgress(5_000, onTimerFinish)
    }
}

@Composable
fun RecordedFooter(
    isConfirming: Boolean,
    onRecordOtherVideoClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    val margin = 16.sdp
    // Unlike the other footers, this one has no rounded container background, only a horizontal
    // margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = margin)
    ) {
        // description
        FooterDescriptionText(
            modifier = Modifier
                .weight(1F)
                .padding(top = 12.sdp, bottom = 24.sdp),
            text = stringResource(OnboardingR.string.video_selfie_description)
        )
        // The weighted description above takes the leftover height, which keeps the buttons at the
        // bottom.
        RecordedFooterButtons(isConfirming, onRecordOtherVideoClick, onConfirmClick)
    }
}

@Composable
private fun RecordedFooterButtons(
    isConfirming: Boolean,
    onRecordOtherVideoClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 21.sdp)
    ) {
        // Retaking is disabled while isConfirming is true, and the confirm button gets the same
        // flag as its loading state. Both buttons have weight 1 and split the row equally, and
        // their 8 sdp inner paddings leave a 16 sdp gap.
        LoadingButton(
            buttonTitle = stringResource(OnboardingR.string.video_selfie_record_other),
            modifier = Modifier
                .weight(1F)
                .padding(end = 8.sdp),
            enabled = !isConfirming,
            onClick = onRecordOtherVideoClick
        )

        LoadingButton(
            buttonTitle = stringResource(OnboardingR.string.video_selfie_confirm),
            modifier = Modifier
                .weight(1F)
                .padding(start = 8.sdp),
            loading = isConfirming,
            onClick = onConfirmClick
        )
    }
}

@Composable
fun RecordingFooter(duration: Int, phrase: String) {
    // The phrase from the state is the description here, placed under a fixed title and above a
    // progress bar that runs for the state's duration.
    FooterRoundColumnContainer {
        // title
        RecordingFooterTitle()

        // description
        FooterDescriptionText(
            modifier = Modifier.weight(1F),
            text = phrase
        )

        // recording progress
        RecordingProgress(duration)
    }
}

@Composable
private fun RecordingFooterTitle() {
    Text(
        text = stringResource(OnboardingR.string.video_selfie_recording_title),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.recording_title),
        fontSize = 14.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun RecordingProgress(duration: Int) {
    // This bar runs the opposite way from PreRecordingProgress: it starts empty at 0 and fills to
    // 1 over duration milliseconds. No finish listener is attached, so nothing here reports when
    // it ends.
    var progress by remember { mutableStateOf(0f) }
    val progressAnimation by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(duration, easing = LinearEasing),
        visibilityThreshold = 0.001f
    )

    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // isVisible = true reverses the timer. With duration 10000 and progress 0.25 it shows 10 -
        // 2.5 = 7.5, which rounds to "00:08".
        RecordingTimerText(
            isVisible = true,
            duration = duration,
            progress = progressAnimation
        )
        LinearProgressIndicator(
            progress = progressAnimation,
            modifier = Modifier
                .fillMaxWidth()
                .height(14.sdp)
                .clip(RoundedCornerShape(6.sdp)),
            color = colorResource(R.color.recording_progress),
            backgroundColor = colorResource(R.color.progress_track)
        )
    }

    // This is the same one-shot trigger as in PreRecordingProgress. It changes the target after
    // the first composition, so the animation has a starting value to run from.
    LaunchedEffect(Unit) {
        progress = 1f
    }
}

/**
 * The default colours are the recording palette, and PreRecordingProgress overrides both.
 */
@Composable
private fun RecordingTimerText(
    isVisible: Boolean = false,
    textColor: Color = colorResource(R.color.recording_progress),
    backgroundColor: Color = colorResource(R.color.recording_timer_background),
    duration: Int,
    progress: Float
) {
    // Modifier order matters here. The end padding lies outside the border as spacing from the
    // bar, the border and background share the same 6 sdp rounding, the width is fixed at 50 sdp,
    // and the last padding insets the text inside that box.
    val modifier = Modifier
        .wrapContentSize()
        .padding(end = 8.sdp)
        .border(
            BorderStroke(1.sdp, colorResource(R.color.progress_track)),
            RoundedCornerShape(6.sdp)
        )
        .background(backgroundColor, RoundedCornerShape(6.sdp))
        .width(50.sdp)
        .padding(vertical = 5.sdp, horizontal = 8.sdp)

    // counts down while recording, counts up otherwise
    AutoSizeText(
        text = calculateTimer(duration, progress, isVisible),
        fontSizeRange = FontSizeRange(5.ssp, 11.ssp),
        maxLines = 1,
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun VideoSelfieBox(height: Float, isFinished: Boolean) {
    // Two sizes are set here: the cut-out's corner radius and its inset from the left and right
    // edges.
    val radius = with(LocalDensity.current) {
        65.sdp.toPx()
    }
    val horizontalPadding = with(LocalDensity.current) {
        21.sdp.toPx()
    }
    val brush = onBoardingBrush()

    Canvas(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The bottom inset is a quarter of height before a video exists and half of it afterwards.
        // With height 140 px that is 35 px versus 70 px, so within the canvas the cut-out is
        // taller before recording finishes.
        val halfHeight = height / 2
        val right = size.width - horizontalPadding
        val bottom = size.height - if (!isFinished) halfHeight / 2 else halfHeight
        val cornerRadius = CornerRadius(radius, radius)
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    Rect(horizontalPadding, 0F, right, bottom),
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            )
        }
        // paints the brush everywhere except inside the rounded video frame
        clipPath(path, clipOp = ClipOp.Difference) {
            // With no size given, drawRoundRect covers the whole canvas. The Difference clip
            // leaves the rounded rectangle unpainted, so the content beneath shows through.
            drawRoundRect(brush = brush)
        }
    }
}

@Composable
private fun VideoSelfieFooterContent(
    height: Float,
    state: VideoSelfieState,
    onCheckPermissionClick: () -> Unit,
    onRecordOtherVideoClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onTimerFinish: () -> Unit,
    onStartRecordingClick: () -> Unit,
) {
    // The height is a base of 160 sdp plus the extra pixels from videoSelfieFrame, converted back
    // to dp. For example, an extra 35 px is added only while no video exists.
    val videoHeight = with(LocalDensity.current) {
        (160.sdp.toPx() + height).toDp()
    }

    Box(
        modifier = Modifier
            .height(videoHeight)
            .fillMaxWidth()
            .background(colorResource(R.color.video_selfie_footer_background))
    ) {
        // Branch order sets the priority: an existing video wins over capturing, and capturing
        // wins over preparing. The initial footer is the fallback and receives !state.isStopped as
        // its permission flag.
        when {
            // isPlaying is raised by onConfirmClick while the video is being submitted.
            state.video != null -> RecordedFooter(
                state.isPlaying,
                onRecordOtherVideoClick,
                onConfirmClick
            )
            state.isCapturing -> RecordingFooter(state.duration, state.phrase)
            state.isPreparing -> PrepareRecordingFooter(onTimerFinish)
            else -> InitialFooter(!state.isStopped, onCheckPermissionClick, onStartRecordingClick)
        }
    }
}

/**
 * Fills the available space and passes the state and all callbacks on unchanged. Every callback
 * defaults to a no-op.
 */
@Composable
fun VideoSelfieScreen(
    model: VideoSelfieState,
    onCheckPermissionClick: () -> Unit = {},
    onStartRecordingClick: () -> Unit = {},
    onRecordOtherVideoClick: () -> Unit = {},
    onTimerFinish: () -> Unit = {},
    onPlayPauseClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Box(modifier = Modifier.fillMaxSize()) {
        OnBoardingVideoSelfieContent(
            model,
            onCheckPermissionClick,
            onStartRecordingClick,
            onRecordOtherVideoClick,
            onTimerFinish,
            onPlayPauseClick,
            onConfirmClick,
            onBackClick
        )
    }
}

@Composable
fun OnBoardingVideoSelfieContent(
    model: VideoSelfieState,
    onCheckPermissionClick: () -> Unit = {},
    onStartRecordingClick: () -> Unit = {},
    onRecordOtherVideoClick: () -> Unit = {},
    onTimerFinish: () -> Unit = {},
    onPlayPauseClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    OnBoardingToolbar(onBackClick = onBackClick) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // In a Column, weighted children are measured after the unweighted footer, so the
            // frame gets whatever height the footer leaves. The value returned while composing the
            // frame sets the footer's extra height.
            val radius =
                videoSelfieFrame(
                    Modifier.weight(1F),
                    model.video != null,
                    model.isRecording,
                    onPlayPauseClick
                )
            // The value passed here is the frame's returned extra height: 0, or a quarter of 70
            // sdp in pixels.
            VideoSelfieFooterContent(
                radius, model,
                onCheckPermissionClick,
                onRecordOtherVideoClick,
                onConfirmClick,
                onTimerFinish,
                onStartRecordingClick
            )
        }
    }
}
