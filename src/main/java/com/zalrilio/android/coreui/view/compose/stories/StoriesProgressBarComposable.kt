/*
 * Draws one progress segment per story and animates the fill of the segment at currentIndex.
 * StoriesProgressBar keeps a fresh Animatable for each currentIndex, passes its value to every
 * ProgressBar, and runs a LaunchedEffect that fills it over the story's remaining duration. When a
 * fill ends, it reports the next index through onStepChanged, or calls onFinished after the last
 * story; the caller advances by passing that index back in.
 */
package com.zalrilio.android.coreui.view.compose.stories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.progress.StoryModel

/**
 * The outer box is the track, drawn in color; the inner box is the fill, drawn in backgroundColor,
 * and its width depends on where index sits against lastIndex.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier,
    color: Color,
    backgroundColor: Color,
    index: Int,
    lastIndex: Int,
    progress: Float
) {
    Box(
        modifier
            .height(3.sdp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.CenterStart
    ) {
        // With lastIndex 2 and five segments, segments 0 and 1 fill fully, segment 2 fills to
        // progress, and segments 3 and 4 get no width, so only their track shows.
        Box(
            (if (index == lastIndex) {
                Modifier
                    .background(backgroundColor)
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
            } else if (index in 0..lastIndex) {
                Modifier
                    .background(backgroundColor)
                    .fillMaxHeight()
                    .fillMaxWidth(1f)
            } else {
                Modifier
                    .background(backgroundColor)
                    .fillMaxHeight()
            })
        )
    }
}

@Composable
fun StoriesProgressBar(
    modifier: Modifier = Modifier,
    stories: List<StoryModel<*>>,
    currentIndex: Int,
    isPlaying: Boolean,
    color: Color,
    backgroundColor: Color,
    onStepChanged: (Int) -> Unit,
    onFinished: () -> Unit,
) {
    // The Animatable is keyed on currentIndex, so each new index starts from an empty fill.
    val progress = remember(key1 = currentIndex) { Animatable(initialValue = 0f) }
    Row(modifier
        .height(40.sdp)
        .padding(
            horizontal = 12.sdp,
            vertical = 0.sdp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        stories.indices.forEach { index ->
            ProgressBar(
                modifier = Modifier.weight(1f),
                color = color.copy(alpha = 0.4f),
                backgroundColor = backgroundColor,
                index = index,
                lastIndex = currentIndex,
                progress = progress.value
            )
            Spacer(modifier = Modifier.width(4.sdp))
        }

    }
    // The tween duration is the unfilled share times the story duration: at progress 0.25 and a
    // 4000 ms story, that is 3000 ms. While isPlaying is true, the animation is stopped where it
    // is.
    LaunchedEffect(key1 = isPlaying, key2 = currentIndex) {
        if (isPlaying) {
            progress.stop()
            return@LaunchedEffect
        }

        (currentIndex until stories.size).forEach { index ->
            progress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    ((1f - progress.value) * stories[index].duration).toInt(),
                    easing = LinearEasing
                )
            )

            // This compares currentIndex, not the loop index; a new currentIndex from the caller
            // cancels this coroutine and restarts the effect with a fresh Animatable.
            if ((currentIndex + 1) <= stories.size - 1) {
                progress.snapTo(0f)
                onStepChanged(currentIndex + 1)
            } else {
                onFinished()
            }
        }
    }
}
